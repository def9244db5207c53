package drm;

import wk.MediaPeriodId;

/** Where a DRM event happened: the window and media period. */
public class EventContext {
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public EventContext(int windowIndex, MediaPeriodId mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
