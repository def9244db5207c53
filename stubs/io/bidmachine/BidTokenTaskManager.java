// Stand-in for BidMachine's BidTokenTaskManager (the SDK is not served): runs tasks after their
// delay on one background scheduler thread; cancel drops a task that has not run yet.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class BidTokenTaskManager {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BidTokenTaskManager");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Runnable, ScheduledFuture<?>> pending = new HashMap<>();

    private BidTokenTaskManager() {
    }

    public static void schedule(Runnable task, long delay, TimeUnit unit) {
        ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        synchronized (pending) {
            self[0] = executor.schedule(() -> {
                synchronized (pending) {
                    pending.remove(task, self[0]);
                }
                task.run();
            }, delay, unit);
            pending.put(task, self[0]);
        }
    }

    public static void cancel(Runnable task) {
        ScheduledFuture<?> future;
        synchronized (pending) {
            future = pending.remove(task);
        }
        if (future != null) future.cancel(false);
    }
}
