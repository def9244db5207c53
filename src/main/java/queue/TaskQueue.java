package queue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The analytics client's task queue: tasks run one at a time, in the order they are enqueued. */
public final class TaskQueue {
    private static final TaskQueue INSTANCE = new TaskQueue();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "CyreLio.TaskQueue");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
