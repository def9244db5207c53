/*
 * An action that, for any type other than 0, records its playback error on the target session.
 */
package playback;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

import common.Action;

public final class PlaybackErrorEvent2 implements Action {
    /**
     * The field is declared as the broader PlaybackException, although the constructor accepts
     * only ExoPlaybackException.
     */
    public final PlaybackException error;
    public final int type;

    public PlaybackErrorEvent2(EventTime logger, ExoPlaybackException exception, int i) {
        this.type = i;
        this.error = exception;
    }

    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((GameCore) obj).getClass();
                return;
            default:
                ((PlaybackSessionImpl) ((GameCore) obj)).playbackError = this.error;
                return;
        }
    }
}
