/*
 * Logs a caught throwable at error level, stack trace included; a null message logs as "null".
 */
package errors;

import android.util.Log;

/** Reports a caught failure. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
    }
}
