/*
 * An uncaught-exception handler that logs the throwable's message through LogUtils.logError. The
 * stored level does not change the outcome, because every value takes the default branch.
 */
package app.requests;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

  @Override
  public void uncaughtException(Thread thread, Throwable error) {
    switch (level) {
      default:
        {
          ixlerio.LogUtils.logError(error.getMessage());
          break;
        }
    }
  }

  public final int level;

  public LoggingExceptionHandler(int level) {

    this.level = level;
  }
}
