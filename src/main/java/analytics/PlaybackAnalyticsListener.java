package analytics;

/** Hears playback analytics events. */
public interface PlaybackAnalyticsListener {
}
