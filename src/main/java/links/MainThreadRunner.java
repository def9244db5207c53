/*
 * Queues work to run later on the main thread, from any thread, through one shared handler.
 */
package links;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class MainThreadRunner {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static void post(Runnable task) {
        // The boolean result of post is discarded.
        handler.post(task);
    }
}
