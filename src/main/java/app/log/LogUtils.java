/*
 * Forwards each log call unchanged to app.ixlerio.Logger, which writes it to the Android log.
 */
package app.log;

/** Same log as app.ixlerio.Logger. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(int priority, String tag, String message) {
        app.ixlerio.Logger.log(priority, tag, message);
    }
}
