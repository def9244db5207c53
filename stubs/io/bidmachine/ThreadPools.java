// Stand-in for the BidMachine SDK's thread pools (the SDK is not served): one task executor; submit queues the task.
package io.bidmachine;

import app.task4.TaskExecutor;
import app.task4.TaskScheduler;

import queue.TaskQueue;

public final class ThreadPools {
    private static final TaskExecutor EXECUTOR = new TaskExecutor();

    private ThreadPools() {
    }

    public static TaskScheduler executor() {
        return EXECUTOR;
    }

    public static void submit(TaskQueue queue, Object key, Object tag, Runnable task, int priority) {
        queue.enqueue(task);
    }
}
