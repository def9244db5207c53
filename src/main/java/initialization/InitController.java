package initialization;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs one SDK init request: keeps the context and the init callback, posts the callback's tasks
 * to the main thread and knows whether the request is still running.
 */
public class InitController {
    public final Object context;
    public final Object callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean requestRunning = true;

    public InitController(Object context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void onRequestFinished() {
        requestRunning = false;
    }

    public boolean isRequestRunning() {
        return requestRunning;
    }
}
