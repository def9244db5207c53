/*
 * A network callback that asks the RequirementsMonitor to recompute its state whenever a network
 * becomes available, is lost or changes capabilities. The network and capabilities arguments are
 * not passed on, so updateState gets no detail of which change happened.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.requests.RequirementsMonitor;

/** Rechecks the monitor's requirements when the default network changes (API 24 and up). */
public class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    private final RequirementsMonitor monitor;

    public NetworkWatcher(RequirementsMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.updateState();
    }

    @Override
    public void onLost(Network network) {
        monitor.updateState();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        monitor.updateState();
    }
}
