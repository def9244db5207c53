package app.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the device's network type (the codes of NetworkCallbackTarget) and tells its listeners
 * when it changes; the type comes first in updateNetworkType.
 */
public class NetworkChangeTarget {
    public final List<NetworkCallbackTarget.Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void updateNetworkType(int networkType, NetworkChangeTarget target) {
        synchronized (target) {
            if (target.networkType == networkType) {
                return;
            }
            target.networkType = networkType;
        }
        for (NetworkCallbackTarget.Listener listener : target.listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
