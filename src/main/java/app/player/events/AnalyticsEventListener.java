package app.player.events;

/** A listener of player analytics events (MetricsListener is one). */
public interface AnalyticsEventListener {
}
