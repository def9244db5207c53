/*
 * Logs an error message at a fixed priority under a fixed tag.
 */
package ixlerio;

/** Same log as app.ixlerio.Logger. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String message) {
        app.ixlerio.Logger.log(6, "CyreLio", message);
    }
}
