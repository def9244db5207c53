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
}
