package tasks;

/** Stand-in for Firebase's transport runtime's store work (not served here). */
public class BackgroundTask implements Runnable {
    public final Object scheduler;
    public final Object context;
    public final Object event;
    public final int kind;

    public BackgroundTask(Object scheduler, Object context, Object event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
