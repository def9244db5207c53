package common;

import android.os.Handler;
import android.os.Looper;

/** Posts SDK work to the main thread. */
public final class DialogContextFinder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }
}
