package adutil;

import android.util.Log;

/**
 * Ad logging: traces (payload objects) and debug lines.
 */
public final class AdLog {
    private static final String TAG = "gsd_ad";

    public static void trace(Object payload) {
        Log.v(TAG, String.valueOf(payload));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
