package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class MainThreadRunner {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final boolean post(Runnable task) {
        return handler.post(task);
    }

    /**
     * Runs the task at once when called on the main thread, else posts it.
     */
    public final void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
