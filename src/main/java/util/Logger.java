/*
 * Writes a warning line with the given tag and message through Log.w.
 */
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
