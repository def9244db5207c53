package schedule;

/** A scheduler task by kind; kind 2 runs the queued work after init. */
public final class SchedulerTask implements Runnable {
    public final int kind;
    public final Object target;

    public SchedulerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            Scheduler.queue.drain();
        }
    }
}
