package dispatch;

import android.os.Handler;

/** Stand-in for kotlinx-coroutines-android's HandlerDispatcher: runs work on its handler. */
public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
