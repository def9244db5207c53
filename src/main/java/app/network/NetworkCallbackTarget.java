package app.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the device's network type (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 other
 * cellular, 7 ethernet, 8 other, 9 5G SA, 10 5G NSA) and tells its listeners when it changes.
 */
public class NetworkCallbackTarget {
    /** Told each time the network type changes. */
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void updateNetworkType(NetworkCallbackTarget target, int networkType) {
        synchronized (target) {
            if (target.networkType == networkType) {
                return;
            }
            target.networkType = networkType;
        }
        for (Listener listener : target.listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
