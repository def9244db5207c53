/*
 * Logs a throwable at error level; a missing message prints as "null".
 */
package adcore;

import android.util.Log;

/** Logs a caught failure. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error.getMessage()), error);
    }
}
