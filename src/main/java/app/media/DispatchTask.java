package app.media;

import android.content.Context;
import android.os.PowerManager;

/**
 * Holds a partial wake lock while playback is enabled and asked to stay awake.
 */
public final class DispatchTask {
    public final Context context;
    public PowerManager.WakeLock wakeLock;

    public DispatchTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void updateWakeLock(boolean enabled, boolean stayAwake) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:WakeLock");
            wakeLock.setReferenceCounted(false);
        }
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    /** The media source list whose events it forwards (an app.player.SourceList). */
    public Object sourceList;
}
