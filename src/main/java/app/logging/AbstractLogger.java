/*
 * Funnels the trace, error and warn calls into one hook. Each call first checks its own enabled
 * flag, and only then calls logAt with code 2, 4 or 5.
 */
package app.logging;

import app.logapi.BasicLogger;
import java.io.Serializable;

/**
 * Logger that passes enabled trace, error and warn calls to logAt with a level code.
 */
public abstract class AbstractLogger implements BasicLogger, Serializable {

    /**
     * Receives only the level code; the warn message and the error throwable are not passed on.
     */
    public abstract void logAt(int level);

    @Override
    public void trace() {
        if (isTraceEnabled()) {
            logAt(2);
        }
    }

    @Override
    public void error(Throwable t) {
        if (isErrorEnabled()) {
            logAt(4);
        }
    }

    @Override
    public void warn(String msg) {
        if (isWarnEnabled()) {
            logAt(5);
        }
    }
}
