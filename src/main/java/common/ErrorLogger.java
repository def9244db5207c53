/*
 * Logs any throwable as a warning together with its stack trace.
 */
package common;

import android.util.Log;

public final class ErrorLogger {
    public static void log(Throwable error) {
        Log.w("AdSdk", error);
    }
}
