package errors;

/**
 * Hands an error that a task threw to the current thread's uncaught-exception handler.
 */
public final class ServiceLocator {
    public static void handleException(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
