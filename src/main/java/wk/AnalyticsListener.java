package wk;

/**
 * Listener of analytics events.
 */
public interface AnalyticsListener {
}
