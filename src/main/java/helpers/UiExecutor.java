/*
 * Posts runnables to the main thread through one shared Handler; execute returns without waiting.
 */
package helpers;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class UiExecutor {
    /**
     * Bound to the main looper, whatever thread loads the class.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiExecutor() {
    }

    public static void execute(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
