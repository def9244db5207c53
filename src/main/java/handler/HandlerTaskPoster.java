package handler;

import android.os.Handler;

/**
 * Posts tasks to the thread of a Handler.
 */
public final class HandlerTaskPoster implements TaskPoster {
    public final Handler handler;

    public HandlerTaskPoster(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
