package logging;

import java.util.logging.Logger;

/**
 * Logging helpers.
 */
public final class AppLog {
    private AppLog() {
    }

    /** The logger of tag; a null tag gives the SDK's shared logger. */
    public static Logger createLogger(String tag) {
        return Logger.getLogger(tag == null ? "Moloco" : tag);
    }

    /** Logs message with the failure at SEVERE under tag. */
    public static void error(String tag, String message, Exception e) {
        createLogger(tag).log(java.util.logging.Level.SEVERE, message, e);
    }

    /** Logs String.format(format, arg) at FINE under tag. */
    public static void debug(String tag, String format, Object arg) {
        createLogger(tag).fine(String.format(format, arg));
    }
}
