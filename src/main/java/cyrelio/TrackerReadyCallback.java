package cyrelio;

/**
 * Turns the CyreLio tracker's tracking on once the tracking core is ready.
 */
public final class TrackerReadyCallback {
    public final CyreLioTracker tracker;

    public TrackerReadyCallback(CyreLioTracker tracker) {
        this.tracker = tracker;
    }

    public void onReady() {
        tracker.trackingEnabled = true;
    }
}
