/*
 * Holds what is gathered over one playback for a platform metrics session: period session keys,
 * per-key durations and amounts, frame counts and the last playback error.
 */
package playback;

import android.content.Context;
import android.media.metrics.PlaybackSession;

import com.google.android.exoplayer2.PlaybackException;

import java.util.HashMap;

/**
 * Collects the metrics of one playback for a platform metrics session.
 */
public final class PlaybackSessionImpl implements GameCore, MediaEventListener {
    public final Context context;
    public final PlaybackSession playbackSession;
    /**
     * Maps each period to a session key, so later events of the same item reuse that key.
     */
    public final SessionKeys periodKeys = new SessionKeys();
    public final HashMap<String, Long> durations = new HashMap<>();
    public final HashMap<String, Long> amounts = new HashMap<>();
    public int droppedCount;
    public int renderedCount;
    public PlaybackException playbackError;

    public PlaybackSessionImpl(Context context, PlaybackSession playbackSession) {
        // The application context is kept instead of the given one, so the session does not hold
        // an activity alive.
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
    }
}
