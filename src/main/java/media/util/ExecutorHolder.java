/*
 * Keeps one process-wide instance bound to a context and maps the active network's transports to
 * the player's network-type numbers. getInstance creates it on the first call, under the class
 * lock, and returns that same instance after, ignoring later contexts.
 */
package media.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The device's network type for the player: 0 unknown, 1 offline, 2 wifi, 4 cellular (no finer
 * kind is read here), 7 ethernet, 9 other.
 */
public final class ExecutorHolder {
    private static ExecutorHolder instance;
    private final Context context;

    private ExecutorHolder(Context context) {
        this.context = context;
    }

    public static synchronized ExecutorHolder getInstance(Context context) {
        if (instance == null) {
            // The application context is kept when there is one, so the shared instance does not
            // hold on to an activity passed in first.
            instance = new ExecutorHolder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Missing capabilities for the active network are read as offline.
        if (capabilities == null) {
            return 1;
        }
        // Transports are checked in this order, so a network with both wifi and cellular reports
        // 2.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 4;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return 7;
        }
        return 9;
    }
}
