/*
 * Keeps one high-performance Wi-Fi lock in step with two flags: the lock is created on the first
 * update, then acquired or released on each call.
 */
package state;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Holds a Wi-Fi lock while playback is enabled and asked to stay awake.
 */
public final class StateTarget {
    public final Context context;
    public WifiManager.WifiLock wifiLock;

    public StateTarget(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void update(boolean enabled, boolean stayAwake) {
        if (wifiLock == null) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Without a Wi-Fi service nothing is created, so a later call tries again.
            if (wifiManager == null) {
                return;
            }
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "app:WifiLock");
            // Not reference counted, so repeated acquires from repeated updates are undone by a
            // single release.
            wifiLock.setReferenceCounted(false);
        }
        if (enabled && stayAwake) {
            wifiLock.acquire();
        } else {
            wifiLock.release();
        }
    }
}
