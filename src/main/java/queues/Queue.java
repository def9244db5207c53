/*
 * Serialises tasks on any executor. Submit queues the task and starts a drain job only when none
 * is running. The drain runs queued tasks in order until the queue is empty, then clears the
 * running flag under the same lock.
 */
package queues;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs submitted tasks one at a time, in order, on the given executor. */
public final class Queue implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * Guarded by the tasks lock; it is true while a drain job is scheduled or running.
     */
    private boolean running;

    public Queue(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        // This is called outside the lock, so a slow executor does not block other submitters.
        executor.execute(this::drain);
    }

    @Override
    public void execute(Runnable task) {
        submit(task);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (tasks) {
                next = tasks.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (Throwable t) {
                // When a task throws, a new drain is scheduled before rethrowing, so queued tasks
                // still run, and the running flag stays true meanwhile.
                executor.execute(this::drain);
                throw t;
            }
        }
    }
}
