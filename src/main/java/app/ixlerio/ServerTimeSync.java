package app.ixlerio;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The server time the analytics client synced to (0 until known) and the local clocks read at that
 * moment; DispatchRunnable kind 1 fills it.
 */
public final class ServerTimeSync {
    public volatile long serverTime;
    public volatile long elapsedAtSync;
    public volatile long localTimeAtSync;
    public final AtomicBoolean syncing = new AtomicBoolean(false);
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
}
