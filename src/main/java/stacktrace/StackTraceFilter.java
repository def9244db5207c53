package stacktrace;

/** Filter interface for {@link StackTraceElement}. */
public interface StackTraceFilter {

    /**
     * Filters the given stack trace elements.
     *
     * @param stackTraceElements the stack trace elements to process.
     * @return the processed stack trace elements.
     */
    StackTraceElement[] filter(final StackTraceElement[] stackTraceElements);
}
