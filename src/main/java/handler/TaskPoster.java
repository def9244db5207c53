package handler;

/**
 * Runs a task later on some thread.
 */
public interface TaskPoster {
    boolean post(Runnable task);
}
