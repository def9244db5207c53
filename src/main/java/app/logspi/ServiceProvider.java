package app.logspi;

import app.logapi.BasicLoggerFactory;

/** A logging back end found at start-up. */
public interface ServiceProvider {
    BasicLoggerFactory getLoggerFactory();

    String getRequestedApiVersion();

    void initialize();
}
