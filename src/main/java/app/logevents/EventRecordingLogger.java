/*
 * Queues each trace, warn and error call as a LogEvent carrying the logger's name, so the calls
 * can be replayed later. Every level reports enabled, so callers that check a level first still
 * reach the queue.
 */
package app.logevents;

import java.util.Queue;

import app.logapi.BasicLogger;
import app.logging.DelegatingLogger;

/** Keeps every log call of its logger in the shared queue, to be replayed later. */
public final class EventRecordingLogger implements BasicLogger {
    public DelegatingLogger logger;
    /**
     * Both this queue and logger must be set before any log call, or record throws.
     */
    public Queue eventQueue;

    private void record(int level, String message, Throwable throwable) {
        eventQueue.add(new LogEvent(level, logger.name, message, throwable));
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void trace() {
        // Trace carries no message, so the event keeps only level 2 and the logger name.
        record(2, null, null);
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String msg) {
        record(5, msg, null);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void error(Throwable t) {
        record(4, null, t);
    }
}
