package utils;

/**
 * Logs caught errors through util.ErrorLogger.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        util.ErrorLogger.logError(throwable);
    }
}
