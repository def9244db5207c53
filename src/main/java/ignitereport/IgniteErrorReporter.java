package ignitereport;

import android.util.Log;

/** Reports Ignite client errors; the last one reported is kept. */
public final class IgniteErrorReporter {
    public static volatile IgniteErrorCode lastCode;
    public static volatile Throwable lastError;

    private IgniteErrorReporter() {
    }

    public static void report(IgniteErrorCode code, Throwable error) {
        lastCode = code;
        lastError = error;
        Log.e("IgniteErrorReporter", code.name(), error);
    }
}
