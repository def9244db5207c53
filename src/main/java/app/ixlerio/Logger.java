package app.ixlerio;

import android.util.Log;

/** The analytics client's log (priorities as android.util.Log). */
public final class Logger {
    private Logger() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }
}
