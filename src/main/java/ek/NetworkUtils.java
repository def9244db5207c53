/*
 * Maps the active network's transport onto an adcom ConnectionType, falling back to invalid
 * whenever it can't be read.
 */
package ek;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.explorestack.protobuf.adcom.ConnectionType;

import util.DialogContextFinder;

/**
 * The kind of the active network connection.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Wi-Fi, cellular or ethernet from the active network; invalid when there is none. */
    public static ConnectionType getConnectionType(Context context) {
        // Any exception from the lookup is swallowed and ends at the invalid result below.
        try {
            ConnectivityManager manager = DialogContextFinder.getConnectivityManager(context);
            Network network = manager == null ? null : manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return ConnectionType.CONNECTION_TYPE_INVALID;
            }
            // Order matters: a network with both Wi-Fi and cellular transports is reported as
            // Wi-Fi.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return ConnectionType.CONNECTION_TYPE_WIFI;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // The cellular generation isn't checked, so every mobile link maps to the
                // unknown-cellular type.
                return ConnectionType.CONNECTION_TYPE_CELLULAR_UNKNOWN;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return ConnectionType.CONNECTION_TYPE_ETHERNET;
            }
        } catch (Exception ignored) {
        }
        // Reached when none of the three transports is present, or after a caught exception.
        return ConnectionType.CONNECTION_TYPE_INVALID;
    }
}
