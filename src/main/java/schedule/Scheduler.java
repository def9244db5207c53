package schedule;

import queue.TaskQueue;

/** The SDK's one task queue. */
public final class Scheduler {
    public static final TaskQueue queue = new TaskQueue();

    private Scheduler() {
    }
}
