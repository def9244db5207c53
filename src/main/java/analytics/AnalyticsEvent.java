package analytics;

/** A playback analytics event. */
public interface AnalyticsEvent {
}
