package media.util;

import media.common.EventFlags;

/** Hands one batch of player events to a listener. */
public interface IterationCallback {
    void updatePlaybackMetrics(Object listener, EventFlags flags);
}
