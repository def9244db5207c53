/*
 * Builds the device connection descriptor: the given connection type plus VPN and proxy status.
 * VPN status comes from the active network's capabilities and proxy status from the default proxy.
 * Either one is undefined when the system data it needs is not available.
 */
package io.bidmachine;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.ConnectionStatus;
import com.explorestack.protobuf.adcom.ConnectionType;
import com.explorestack.protobuf.adcom.Context;

import util.DialogContextFinder;
import util.ErrorLogger;

public final class m1_2 {

    @NonNull
    public static Context.Device.Connection a(@NonNull android.content.Context context, @NonNull ConnectionType connectionType) {
        Context.Device.Connection.Builder builder = Context.Device.Connection.newBuilder();
        builder.setType(connectionType);
        // Stays null when there is no manager, no active network or the lookup throws. All three
        // cases give an undefined VPN status.
        NetworkCapabilities networkCapabilities = null;
        ConnectivityManager connectivityManager = DialogContextFinder.getConnectivityManager(context);
        if (connectivityManager != null) {
            try {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                }
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }
        ConnectionStatus connectionStatus;
        if (networkCapabilities == null) {
            connectionStatus = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            connectionStatus = ConnectionStatus.CONNECTION_STATUS_ENABLED;
        } else {
            connectionStatus = ConnectionStatus.CONNECTION_STATUS_DISABLED;
        }
        builder.setVpn(connectionStatus);
        // The manager is looked up again; a null result here gives an undefined proxy status on
        // its own.
        connectivityManager = DialogContextFinder.getConnectivityManager(context);
        if (connectivityManager == null) {
            connectionStatus = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;
        } else if (connectivityManager.getDefaultProxy() != null) {
            connectionStatus = ConnectionStatus.CONNECTION_STATUS_ENABLED;
        } else {
            connectionStatus = ConnectionStatus.CONNECTION_STATUS_DISABLED;
        }
        builder.setProxy(connectionStatus);

        return builder.build();
    }
}
