/*
 * Shared scheduled thread pool, plus a concurrent map of pending tasks that RunnableTask's kind 0
 * removes from before running.
 */
package app.task4;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TaskExecutor implements TaskScheduler {
    /**
     * Processors minus one, clamped to 2..4: 8 cores give 4, and 2 cores give 2.
     */
    public static final int poolSize = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize);
    public final ConcurrentHashMap pendingTasks = new ConcurrentHashMap();
}
