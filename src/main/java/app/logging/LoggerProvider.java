/*
 * Service provider that builds one DefaultLoggerFactory per provider and returns it from
 * getLoggerFactory. It reports the fixed version "2.0.99", and initialize does nothing.
 */
package app.logging;

import app.color.SamplerHolder;
import app.logapi.BasicLoggerFactory;
import app.logspi.ServiceProvider;
import app.logsupport.DefaultLoggerFactory;

/**
 * Service provider that hands out a DefaultLoggerFactory.
 */
public final class LoggerProvider implements ServiceProvider {

    public final DefaultLoggerFactory loggerFactory = new DefaultLoggerFactory(19);

    public LoggerProvider() {
        // The new object is not kept; only the effects of its constructor remain.
        new SamplerHolder(12);
    }

    @Override
    public BasicLoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    @Override
    public String getRequestedApiVersion() {
        return "2.0.99";
    }

    @Override
    public void initialize() {}
}
