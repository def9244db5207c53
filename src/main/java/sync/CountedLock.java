package sync;

/**
 * A use count under a lock: the run that takes the count to zero releases the resource once.
 */
public final class CountedLock {
    public final Object lock = new Object();
    public long count;
    public boolean closed;
    public IllegalStateException error;
    private final Runnable releaser;

    public CountedLock(long count, Runnable releaser) {
        this.count = count;
        this.releaser = releaser;
    }

    public void release() {
        closed = true;
        releaser.run();
    }
}
