package core;

/**
 * App-wide switches; debugMode turns on GSDDebug's gated logging.
 */
public final class AppConfig {
    public boolean debugMode;
}
