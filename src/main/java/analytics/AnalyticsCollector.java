package analytics;

import app.player.events.PeriodResolver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.PeriodId;
import wk.MediaPeriodId;

/**
 * Collects the player's analytics events: each is sent with its event time and id to the
 * listeners, and DRM errors go to the sinks; the media-period queue (queue, or queueTracker over
 * the track selection helper) tracks which period plays.
 */
public class AnalyticsCollector implements AnalyticsSink {
    /** A sent event. */
    public interface Listener {
        void onEvent(Object eventTime, int eventId, Object event);
    }

    public dk.Player2 player;
    public final PeriodResolver queue;
    public final QueueTracker queueTracker;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final List<AnalyticsSink> sinks = new CopyOnWriteArrayList<>();

    public AnalyticsCollector(dk.Player2 player, PeriodResolver queue) {
        this.player = player;
        this.queue = queue;
        this.queueTracker = null;
    }

    public AnalyticsCollector(QueueTracker queueTracker) {
        this.queue = null;
        this.queueTracker = queueTracker;
    }

    /** The event time: the time of the event, in milliseconds since boot. */
    public Object createEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public void sendEvent(Object eventTime, int eventId, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventId, event);
        }
    }

    /** A load error of a media period, sent as event 1003. */
    public void onPeriodError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        sendEvent(createEventTime(), 1003, new Object[]{windowIndex, mediaPeriodId, error});
    }

    @Override
    public void onDrmError(int windowIndex, PeriodId periodId, Exception error) {
        for (AnalyticsSink sink : sinks) {
            sink.onDrmError(windowIndex, periodId, error);
        }
    }
}
