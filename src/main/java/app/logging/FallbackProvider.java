/*
 * Service provider that returns one LoggerFactoryImpl. Its constructor builds a SamplerHolder and
 * a ConfigManager without keeping them. Asking for its API version always throws
 * UnsupportedOperationException, and initialize does nothing.
 */
package app.logging;

import app.color.SamplerHolder;
import app.logapi.BasicLoggerFactory;
import app.logspi.ServiceProvider;
import app.storage.ConfigManager;

/**
 * Service provider that hands out a LoggerFactoryImpl.
 */
public final class FallbackProvider implements ServiceProvider {

    public final LoggerFactoryImpl loggerFactory = new LoggerFactoryImpl();

    public FallbackProvider() {
        new SamplerHolder(12);
        new ConfigManager(17);
    }

    @Override
    public BasicLoggerFactory getLoggerFactory() {
        return loggerFactory;
    }


    @Override
    public String getRequestedApiVersion() {
        // Every call ends here, so callers can never get a version string from this provider.
        throw new UnsupportedOperationException();
    }

    @Override
    public void initialize() {
    }
}
