package tasks;

import util.ErrorLogger;

/**
 * A task whose failure is logged rather than thrown into the thread that runs it.
 */
public interface SafeTask extends Runnable {
    void execute() throws Throwable;

    @Override
    default void run() {
        try {
            execute();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }
}
