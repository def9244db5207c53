package trackercore;

import cyrelio.TrackerReadyCallback;

/**
 * Marks the tracking core ready, then tells the waiting tracker.
 */
public final class TrackerInitTask implements Runnable {
    public final TrackerCore core;
    public final TrackerReadyCallback callback;

    public TrackerInitTask(TrackerCore core, TrackerReadyCallback callback) {
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void run() {
        core.ready = true;
        callback.onReady();
    }
}
