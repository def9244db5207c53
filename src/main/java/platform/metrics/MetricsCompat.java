/*
 * Static helpers around android.media.metrics builders, which exist only from API 31, so callers
 * must check the API level before using them.
 */
package platform.metrics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;

/** Builders of the platform's playback metrics (API 31+). */
public final class MetricsCompat {
    /**
     * Never instantiated; only the static helpers are used.
     */
    private MetricsCompat() {
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static PlaybackErrorEvent.Builder newErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
