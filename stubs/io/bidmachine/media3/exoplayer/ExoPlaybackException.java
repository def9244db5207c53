/* Stand-in for BidMachine's bundled media3 ExoPlaybackException (outside code). */
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.PlaybackException;

public class ExoPlaybackException extends PlaybackException {
    public ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    /** d the error type (1 renderer), h the renderer's format support. */
    public int d;
    public int h;

    /** An error of the given type (d) with its cause and error code. */
    public ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.d = type;
    }
}
