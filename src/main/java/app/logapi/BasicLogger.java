/*
 * Contract for a named logger that answers per-level checks. isLevelEnabled maps a level code to
 * the matching check.
 */
package app.logapi;

/** A named logger; levels as in app.logging.AbstractLogger (2 trace, 4 error, 5 warn). */
public interface BasicLogger {
    boolean isTraceEnabled();

    void trace();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    void warn(String msg);

    boolean isErrorEnabled();

    void error(Throwable t);

    /**
     * Codes other than 2, 4 and 5 count as enabled when debug or info is, so level 3 with only
     * info on gives true.
     */
    default boolean isLevelEnabled(int level) {
        switch (level) {
            case 2:
                return isTraceEnabled();
            case 4:
                return isErrorEnabled();
            case 5:
                return isWarnEnabled();
            default:
                return isDebugEnabled() || isInfoEnabled();
        }
    }
}
