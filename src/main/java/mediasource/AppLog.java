package mediasource;

import android.util.Log;

/** Log of the media source. */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
