/* Stand-in for BidMachine's bundled media3 PlaybackException (outside code): an error with a code. */
package io.bidmachine.media3.common;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
