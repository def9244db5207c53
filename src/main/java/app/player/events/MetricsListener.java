/*
 * Turns player events into reports for the platform media metrics session. Track changes are built
 * at once and posted through the executor, while playback metrics gather in metricsBuilder until
 * onSessionFinished posts them and drops the builder. Every reported time is an offset from
 * startTimeMs. The sessionManager holds the current session id that canReportPendingFormat checks,
 * and it names this object as its listener.
 */
package app.player.events;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.b_2;

import java.util.concurrent.Executor;

import media.common.Timeline;
import support.ValueHolder;

/**
 * Reports player metrics to the platform's media metrics session: track changes, errors, network
 * and playback state, built by CallbackDispatcher.updatePlaybackMetrics and handed to executor.
 */
public class MetricsListener implements AnalyticsEventListener {
    public final Context context;
    public final PlaybackSession playbackSession;
    public final Executor executor;
    /**
     * Origin of every reported time: event times are sent as their distance from this value.
     */
    public final long startTimeMs;
    public final SessionManager sessionManager = new SessionManager();
    /**
     * Metrics of the open session; null when none is being gathered, and then onSessionFinished
     * reports nothing.
     */
    public PlaybackMetrics.Builder metricsBuilder;
    public int discontinuityReason;
    public int reportedEventCount;
    public PlaybackException pendingPlayerError;
    public int ioErrorType;
    public boolean reportPending;
    public b_2 currentVideoFormat;
    public b_2 currentAudioFormat;
    public b_2 currentTextFormat;
    public ValueHolder pendingVideoFormat;
    public ValueHolder pendingAudioFormat;
    public ValueHolder pendingTextFormat;
    public int currentNetworkType;
    public boolean isSeeking;
    public boolean hasFatalError;
    public int currentPlaybackState;
    public Timeline timeline;
    public Object periodId;

    public MetricsListener(Context context, PlaybackSession playbackSession, Executor executor, long startTimeMs) {
        this.context = context;
        this.playbackSession = playbackSession;
        this.executor = executor;
        this.startTimeMs = startTimeMs;
        // The session manager's listener is set last, after every other field of this object is
        // assigned.
        this.sessionManager.listener = this;
    }

    public void updateTimelineMetrics(Timeline timeline, Object periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }

    public boolean canReportPendingFormat(ValueHolder pending) {
        // A pending format can be reported when it exists and its label is null or equals the
        // current session id; a set label with no current session gives false.
        return pending != null && (pending.label == null || pending.label.equals(sessionManager.currentSessionId));
    }

    /** type 0 audio, 1 video, 2 text; a null format reports the track as gone. */
    public void reportTrackChange(int type, long timeMs, b_2 format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type)
                .setTimeSinceCreatedMillis(timeMs - startTimeMs);
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason);
            if (format.sampleMimeType != null) {
                builder.setSampleMimeType(format.sampleMimeType);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        // Set before posting, so the flag records that a report was queued even though the
        // executor sends it.
        reportPending = true;
        TrackChangeEvent event = builder.build();
        // The event is built on the calling thread, and only the session call runs on the
        // executor.
        executor.execute(() -> playbackSession.reportTrackChangeEvent(event));
    }

    public void onSessionFinished(EventTime eventTime, String sessionId) {
        if (metricsBuilder != null) {
            // The duration is the event's realtime less startTimeMs: 70000 minus 10000 gives
            // 60000.
            metricsBuilder.setMediaDurationMillis(eventTime.realtimeMs - startTimeMs);
            PlaybackMetrics metrics = metricsBuilder.build();
            executor.execute(() -> playbackSession.reportPlaybackMetrics(metrics));
            // Cleared after posting, so a repeated call does not report the same metrics again.
            metricsBuilder = null;
        }
    }
}
