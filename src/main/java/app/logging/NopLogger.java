/*
 * Logger that reports every level as disabled and drops every call. DelegatingLogger returns the
 * one shared INSTANCE in nop mode, so a single object serves all such loggers.
 */
package app.logging;

/**
 * A no-op logger that does nothing.
 */
public final class NopLogger extends AbstractLogger {

    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public void logAt(int level, String msg, Throwable t) {
        // No-op
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    /**
     * Overridden directly, like warn and error, so the call returns at once without the inherited
     * enabled check or logAt.
     */
    @Override
    public void trace() {
        // No-op
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public void warn(String msg) {
        // No-op
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public void error(Throwable t) {
        // No-op
    }
}
