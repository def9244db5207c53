package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Tasks waiting for the SDK's scheduler, run in order. */
public final class TaskQueue {
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void add(Runnable task) {
        tasks.add(task);
    }

    public void drain() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
