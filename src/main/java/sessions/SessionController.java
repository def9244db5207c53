package sessions;

import java.util.ArrayList;
import java.util.List;

/** A session's work queue: work is added to pending and run on executor (a queues.Queue). */
public final class SessionController {
    public final Object executor;
    private final List<Runnable> pending = new ArrayList<>();

    public SessionController(Object executor) {
        this.executor = executor;
    }

    public void add(Runnable work) {
        synchronized (pending) {
            pending.add(work);
        }
    }

    /** Runs the pending work in the order it was added. */
    public void runPending() {
        List<Runnable> work;
        synchronized (pending) {
            work = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
