package codec;

/**
 * Counts a codec's flushes in flight (pendingFlushes, under lock); when the last one ends,
 * onFlushCompleted runs the flush callback. A count below zero leaves pendingError set.
 */
public final class CountdownGate {
    public final Object lock = new Object();
    public boolean shutdown;
    public long pendingFlushes;
    public IllegalStateException pendingError;
    private final Runnable flushCallback;

    public CountdownGate(Runnable flushCallback) {
        this.flushCallback = flushCallback;
    }

    public void onFlushCompleted() {
        flushCallback.run();
    }
}
