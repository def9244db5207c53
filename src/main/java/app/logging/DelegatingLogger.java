/*
 * Named logger that picks its target again on every call through resolveDelegate. It prefers
 * delegate once that is set; otherwise it uses NopLogger in nop mode, or else a lazily made
 * EventRecordingLogger that writes to the shared event queue. Equality and hashing depend on the
 * name alone.
 */
package app.logging;

import app.logapi.BasicLogger;
import app.logevents.EventRecordingLogger;
import app.logevents.LogEvent;
import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Logger that forwards to its delegate once one is set. Until then calls go to
 * a logger that records events in the queue, or to NopLogger in nop mode.
 */
public final class DelegatingLogger implements BasicLogger {

    public final String name;
    public final Queue eventQueue;
    public final boolean nopMode;
    /**
     * Volatile so that a delegate written by one thread is seen by resolveDelegate in other
     * threads without locking.
     */
    public volatile BasicLogger delegate;
    public EventRecordingLogger eventLogger;
    public Method logMethod;
    public Boolean locationAwareCache;

    public DelegatingLogger(String name, LinkedBlockingQueue eventQueue, boolean nopMode) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.nopMode = nopMode;
    }

    /**
     * Reads delegate first on each call, so once it is set, later calls bypass any event logger
     * already made. For example, a logger made with nopMode false records events until delegate is
     * assigned.
     */
    public final BasicLogger resolveDelegate() {
        BasicLogger d = delegate;
        if (d != null) {
            return d;
        }

        if (nopMode) {
            return NopLogger.INSTANCE;
        }

        EventRecordingLogger el = eventLogger;
        // Made once and then reused; it points back to this logger and shares the queue with every
        // logger from the same factory.
        if (el == null) {
            el = new EventRecordingLogger();
            el.logger = this;
            el.eventQueue = eventQueue;
            eventLogger = el;
        }
        return el;
    }

    /**
     * Caches whether the delegate's class has a public log(LogEvent) method, keeping that Method
     * in logMethod. delegate must be non-null when this first runs, or getClass throws
     * NullPointerException. The answer is computed once and is not refreshed if delegate later
     * changes.
     */
    public final boolean isLocationAware() {
        Boolean cached = locationAwareCache;
        if (cached != null) {
            return cached.booleanValue();
        }
        try {
            logMethod = delegate.getClass().getMethod("log", LogEvent.class);
            locationAwareCache = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            locationAwareCache = Boolean.FALSE;
        }
        return locationAwareCache;
    }

    @Override
    public final boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    @Override
    public final void trace() {
        resolveDelegate().trace();
    }

    @Override
    public final boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public final boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public final boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public final void warn(String msg) {
        resolveDelegate().warn(msg);
    }

    @Override
    public final boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override
    public final void error(Throwable t) {
        resolveDelegate().error(t);
    }

    @Override
    public final boolean isLevelEnabled(int level) {
        return resolveDelegate().isLevelEnabled(level);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DelegatingLogger.class != o.getClass()) return false;
        // Only the name counts; the queue, mode and delegate are ignored, so two loggers with the
        // same name compare equal.
        return name.equals(((DelegatingLogger) o).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
