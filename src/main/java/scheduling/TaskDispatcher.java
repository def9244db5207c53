/*
 * A single result with waiting callbacks: whenDone either queues a callback or runs it at once if
 * the result is already set. Callbacks always run outside the lock.
 */
package scheduling;

import java.util.ArrayList;
import java.util.List;

/** A task result: complete sets it once and runs the callbacks waiting for it. */
public final class TaskDispatcher {
    private final List<Runnable> callbacks = new ArrayList<>();
    public boolean done;
    public Object result;

    public void whenDone(Runnable callback) {
        boolean runNow;
        synchronized (this) {
            runNow = done;
            if (!done) {
                callbacks.add(callback);
            }
        }
        if (runNow) {
            callback.run();
        }
    }

    public void complete(Object value) {
        List<Runnable> waiting;
        synchronized (this) {
            // A second complete returns at once, and the first value stays.
            if (done) {
                return;
            }
            done = true;
            result = value;
            // Copied and cleared under the lock, then run outside it, so each callback runs once
            // and never while the monitor is held.
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : waiting) {
            callback.run();
        }
    }
}
