/* Stand-in for BidMachine's bundled media3 ExoTimeoutException (outside code): the operation that timed out. */
package io.bidmachine.media3.exoplayer;

public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super("Player operation timed out: " + timeoutOperation);
        this.timeoutOperation = timeoutOperation;
    }
}
