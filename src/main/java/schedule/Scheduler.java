package schedule;

import queue.TaskQueue;

/** The SDK's task queue, and whether its init has run. */
public final class Scheduler {
    public static final TaskQueue queue = new TaskQueue();
    public static volatile boolean initialized;

    private Scheduler() {
    }
}
