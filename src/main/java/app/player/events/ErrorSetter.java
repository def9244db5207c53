/*
 * Event invoker that, for any kind other than 0, stores the captured playback error as the
 * receiver's pending player error. Kind 0 only checks the receiver.
 */
package app.player.events;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;

public final class ErrorSetter implements gk.EventInvoker {
    public final int kind;
    public final PlaybackException error;

    /**
     * The exception is held under its PlaybackException supertype, and the period reference is
     * dropped.
     */
    public ErrorSetter(PeriodRef periodRef, ExoPlaybackException exception, int i) {
        this.kind = i;
        this.error = exception;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            default:
                ((PlaybackMetrics) ((GameCore) obj)).pendingPlayerError = this.error;
                return;
        }
    }
}
