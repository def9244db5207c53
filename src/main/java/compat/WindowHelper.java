package compat;

import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

/**
 * Window helpers for newer API levels.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    /** Lets the window's content lay out behind the system bars (API 30+). */
    @RequiresApi(Build.VERSION_CODES.R)
    public static void applyEdgeToEdge(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
