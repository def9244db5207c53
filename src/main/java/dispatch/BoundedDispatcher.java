/*
 * Caps how many tasks run at once on an underlying dispatcher. dispatch queues each block and
 * claims a worker slot only while runningWorkers is below parallelism. A claimed worker is handed
 * to the underlying dispatcher as a RunnableTask of kind 2 with this dispatcher and its first
 * task. nextTask hands out later tasks and gives the slot back once the queue is empty.
 */
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.task4.RunnableTask;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Runs tasks on another dispatcher with at most {@code parallelism} workers at a time. */
public final class BoundedDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");

    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final Object lock = new Object();
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int runningWorkers;

    public BoundedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block is queued before the slot check, so a worker that is already running can pick
        // it up even when no new worker starts.
        queue.add(block);
        synchronized (lock) {
            // For example, with parallelism 2 and two workers running, a third dispatch only
            // queues its block.
            if (runningWorkers >= parallelism) {
                return;
            }
            // The increment is done under lock, so the check and the claim are one step with
            // respect to nextTask's release.
            RUNNING.incrementAndGet(this);
        }
        Runnable task = nextTask();
        // Another worker may already have taken the block. nextTask then gives the slot back and
        // returns null, and nothing is dispatched.
        if (task != null) {
            dispatcher.dispatch(this, new RunnableTask(2, this, task));
        }
    }

    /** The next queued task, or null after this worker has been released. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (lock) {
                // The slot is released and the queue rechecked under the lock. This covers a
                // dispatch that queued a block after the poll but found every slot busy. In that
                // case the slot is claimed again and polling resumes.
                RUNNING.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                RUNNING.incrementAndGet(this);
            }
        }
    }
}
