/*
 * An action that adds an event's duration and count to per-period running totals held in two maps
 * of a playback session. The map key comes from the session's period-key lookup on the event's
 * timeline and period id, so events for the same period add up together. Type 0 does nothing
 * beyond the cast.
 */
package playback;

import common.Action;

import media.PeriodId;
import player.Timeline;

public final class PlaybackTimeAccumulator implements Action {
    public final EventTime eventTime;
    public final int count;
    public final long duration;
    public final int type;

    public PlaybackTimeAccumulator(EventTime logger, int k, long n, long j, int i) {
        this.type = i;
        this.eventTime = logger;
        this.count = k;
        this.duration = n;
    }

    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((GameCore) obj).getClass();
                return;
            default:
                PlaybackSessionImpl playbackSessionImpl = (PlaybackSessionImpl) ((GameCore) obj);
                playbackSessionImpl.getClass();
                PeriodId periodId = this.eventTime.periodId;
                // Events without a period id add nothing.
                if (periodId != null) {
                    Long currentDurationMs;
                    Timeline orLoadingTimeline = this.eventTime.timeline;
                    String key = playbackSessionImpl.periodKeys.getKey(orLoadingTimeline, periodId);
                    Long l = (Long) playbackSessionImpl.durations.get(key);
                    // A missing key starts from zero. For example, a stored 1500 plus a duration
                    // of 250 becomes 1750.
                    if (l == null) {
                        currentDurationMs = (long) 0;
                    } else {
                        currentDurationMs = l;
                    }
                    Long currentTotalPlayTimeMs = (Long) playbackSessionImpl.amounts.get(key);
                    if (currentTotalPlayTimeMs == null) {
                        currentTotalPlayTimeMs = (long) 0;
                    }
                    playbackSessionImpl.durations.put(key, Long.valueOf(currentDurationMs.longValue() + this.duration));
                    // The int count is widened to long before it is added. A new key with count 3
                    // stores 3.
                    playbackSessionImpl.amounts.put(key, Long.valueOf(currentTotalPlayTimeMs.longValue() + ((long) this.count)));
                    return;
                }
                return;
        }
    }
}
