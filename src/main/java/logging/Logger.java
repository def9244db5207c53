/*
 * Lets callers log with any priority and tag through one shared logger.
 */
package logging;

/** Same log as app.ixlerio.Logger. */
public final class Logger {
    private Logger() {
    }

    public static void log(int priority, String tag, String message) {
        app.ixlerio.Logger.log(priority, tag, message);
    }
}
