package debuglog;

import android.util.Log;

/** Debug log of the tracking requests. */
public final class DebugLogger {
    public static final DebugLogger instance = new DebugLogger();

    public void verbose(String message) {
        Log.v("DebugLogger", message);
    }
}
