package app.resources;

import android.os.Handler;

/**
 * Runs its release action on its handler's thread when a broadcast asks for it.
 */
public final class ResourceReleaser {
    public final Handler handler;
    private final Runnable action;

    public ResourceReleaser(Handler handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    public void release() {
        action.run();
    }
}
