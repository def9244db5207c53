package app.analytics;

import app.core2.SerialExecutor;

/**
 * A task queued on a SerialExecutor: runs it, then lets the executor hand over the next one.
 * Kind 5 takes (executor, task), kind 25 takes (task, executor).
 */
public final class QueuedRunnable implements Runnable {
    public final int kind;
    public final SerialExecutor executor;
    public final Runnable task;

    public QueuedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        if (kind == 5) {
            this.executor = (SerialExecutor) first;
            this.task = (Runnable) second;
        } else {
            this.task = (Runnable) first;
            this.executor = (SerialExecutor) second;
        }
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
