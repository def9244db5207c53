package yads;

/** Something freed when done; the shared release step is _lambda$static$0. */
public interface sk0 {
    void release();

    /** Counts shared releases. */
    java.util.concurrent.atomic.AtomicInteger RELEASES = new java.util.concurrent.atomic.AtomicInteger();

    static void _lambda$static$0() {
        RELEASES.incrementAndGet();
    }
}
