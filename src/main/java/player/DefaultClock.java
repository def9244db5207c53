/*
 * A shared singleton that reads elapsed realtime, which keeps counting through deep sleep.
 */
package player;

import android.os.SystemClock;

/** The system clock. */
public final class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    /**
     * Milliseconds since boot, unaffected by wall-clock changes.
     */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
