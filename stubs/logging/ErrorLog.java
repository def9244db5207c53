package logging;

import android.util.Log;

/** Stand-in for the HTML ad renderer's error log (not served here). */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(Throwable error) {
        Log.e("ErrorLog", String.valueOf(error), error);
    }
}
