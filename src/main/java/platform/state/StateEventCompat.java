package platform.state;

import android.media.metrics.PlaybackStateEvent;

/** Builder of the platform's playback state event (API 31+). */
public final class StateEventCompat {
    private StateEventCompat() {
    }

    public static PlaybackStateEvent.Builder newStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
