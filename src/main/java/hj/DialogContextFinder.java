package hj;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Size;

import io.bidmachine.Executable;

/**
 * Main-thread handler, permission and screen look-ups, and apply-if-present helpers.
 */
public final class DialogContextFinder {
    public static final Handler mainHandler = util.DialogContextFinder.handler;

    private DialogContextFinder() {
    }

    /** Runs the action with the text unless it is null or empty. */
    public static void applyIfNotEmpty(String value, Executable action) {
        if (value != null && !value.isEmpty()) {
            action.execute(value);
        }
    }

    /** Runs the action with the value unless it is null. */
    public static void applyIfNotNull(Object value, Executable action) {
        if (value != null) {
            action.execute(value);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
