package app.logevents;

/** One log call kept until a real logger is set. */
public final class LogEvent {
    public final int level;
    public final String loggerName;
    public final String message;
    public final Throwable throwable;

    public LogEvent(int level, String loggerName, String message, Throwable throwable) {
        this.level = level;
        this.loggerName = loggerName;
        this.message = message;
        this.throwable = throwable;
    }
}
