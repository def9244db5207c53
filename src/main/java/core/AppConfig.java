package core;

/**
 * App-wide switches; debugMode turns on GSDDebug's gated logging.
 */
public final class AppConfig {
    public boolean debugMode;
    /** Set when the CyreLio tracker is first made. */
    public boolean cyreLioEnabled;
}
