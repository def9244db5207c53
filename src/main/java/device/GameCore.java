package device;

import com.norbenor.util.debug.GSDDebug;

/**
 * Hooks of debug builds.
 */
public final class GameCore {
    /**
     * Runs once the ad SDK start has been handed off in a debug build; logs that debug start ran.
     */
    public static void onDebugInit() {
        GSDDebug.LogD("gsd_common", "debug init");
    }
}
