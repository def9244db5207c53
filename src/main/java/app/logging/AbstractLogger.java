/*
 * Funnels the trace, error and warn calls into one hook. Each call first checks its own enabled
 * flag, and only then calls logAt with code 2, 4 or 5, the message and the throwable.
 */
package app.logging;

import app.logapi.BasicLogger;
import java.io.Serializable;

/**
 * Logger that passes enabled trace, error and warn calls to logAt with a level code.
 */
public abstract class AbstractLogger implements BasicLogger, Serializable {

    /**
     * Receives the level code with the warn message and the error throwable (null where the call has none).
     */
    public abstract void logAt(int level, String msg, Throwable t);

    @Override
    public void trace() {
        if (isTraceEnabled()) {
            logAt(2, null, null);
        }
    }

    @Override
    public void error(Throwable t) {
        if (isErrorEnabled()) {
            logAt(4, null, t);
        }
    }

    @Override
    public void warn(String msg) {
        if (isWarnEnabled()) {
            logAt(5, msg, null);
        }
    }
}
