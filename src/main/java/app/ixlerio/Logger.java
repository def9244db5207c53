/*
 * Writes the analytics client's messages to the Android log. The error overloads fall back to the
 * "CyreLio" tag, and exceptions are logged under it with their stack trace.
 */
package app.ixlerio;

import android.util.Log;

/** The analytics client's log (priorities as android.util.Log). */
public final class Logger {
    private static final String TAG = "CyreLio";

    private Logger() {
    }

    public static void log(int priority, String tag, String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.println.
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag == null ? TAG : tag, message);
    }

    public static void error(String message) {
        error(TAG, message);
    }

    public static void exception(Throwable throwable) {
        // A null exception message prints as "null"; passing the throwable as well adds its stack
        // trace.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void log(int priority, String tag, Object message) {
        log(priority, tag, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        exception(throwable);
    }
}
