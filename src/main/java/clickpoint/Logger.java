/*
 * Shared logger that writes each message to Android's log at the priority that matches its level.
 */
package clickpoint;

import android.util.Log;

/** Log of the ad-click handling. */
public final class Logger {
    public static final Logger instance = new Logger();

    public void log(LogLevel level, String tag, String message) {
        // error, warning and info map to their namesakes; debug and a null level both fall through
        // to DEBUG.
        int priority = level == LogLevel.error ? Log.ERROR : level == LogLevel.warning ? Log.WARN : level == LogLevel.info ? Log.INFO : Log.DEBUG;
        Log.println(priority, tag, message);
    }
}
