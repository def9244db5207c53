package app.ads;

/** Runs a task after a delay; false when it could not be scheduled. */
public interface TaskScheduler {
    boolean schedule(Runnable task, long timeMs);
}
