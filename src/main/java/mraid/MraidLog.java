/*
 * Logs a throwable at error level with its message, or "null" when it has none.
 */
package mraid;

import android.util.Log;

public final class MraidLog {
    private MraidLog() {
    }

    public static void e(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
