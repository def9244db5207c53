/*
 * Hands out one DelegatingLogger per name, keeping each in loggers so repeat calls return the same
 * object. All loggers share one event queue. The initialized flag, read at creation, becomes the
 * logger's nop mode, so loggers made before it turns true keep recording events.
 */
package app.logging;

import app.logapi.BasicLogger;
import app.logapi.BasicLoggerFactory;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Creates one DelegatingLogger per name and caches it.
 */
public final class LoggerFactoryImpl implements BasicLoggerFactory {

    public final ConcurrentHashMap loggers = new ConcurrentHashMap();
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue();
    public volatile boolean initialized = false;

    public LoggerFactoryImpl() {}

    @Override
    public final synchronized BasicLogger getLogger(String name) {
        DelegatingLogger logger = (DelegatingLogger) loggers.get(name);
        if (logger == null) {
            logger = new DelegatingLogger(name, eventQueue, initialized);
            loggers.put(name, logger);
        }
        return logger;
    }

}
