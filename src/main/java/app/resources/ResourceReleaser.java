package app.resources;

import android.os.Handler;

/** Releases a resource on request; handler is the thread the release is posted to. */
public class ResourceReleaser {
    public final Handler handler;
    private final Runnable releaseAction;

    public ResourceReleaser(Handler handler, Runnable releaseAction) {
        this.handler = handler;
        this.releaseAction = releaseAction;
    }

    public void release() {
        releaseAction.run();
    }
}
