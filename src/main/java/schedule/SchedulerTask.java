package schedule;

/** A scheduler task by kind; kind 2 marks the SDK's init as done. */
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
            Scheduler.initialized = true;
        }
    }
}
