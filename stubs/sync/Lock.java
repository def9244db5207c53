package sync;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx Mutex under the name the lock-release callback uses; release hands on to unlock. */
public final class Lock {
    public final Mutex mutex;

    public Lock(Mutex mutex) {
        this.mutex = mutex;
    }

    public void release(Object owner) {
        mutex.unlock(owner);
    }
}
