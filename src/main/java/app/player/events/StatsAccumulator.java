/*
 * Event invoker that, for any kind but 0, adds a captured duration and amount to per-period totals
 * on the receiving metrics object. The totals are keyed by the period key resolved from the
 * owner's timeline and period id. Kind 0 only casts and null-checks the receiver.
 */
package app.player.events;

import dk.Timeline;

import java.util.HashMap;

import wk.MediaPeriodId;

public final class StatsAccumulator implements gk.EventInvoker {
    public final int kind;
    public final PeriodRef owner;
    public final int amount;
    public final long duration;

    /**
     * The second long argument is not kept.
     */
    public StatsAccumulator(PeriodRef periodRef, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.owner = periodRef;
        this.amount = i;
        this.duration = j;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            default:
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) ((GameCore) obj);
                playbackMetrics.getClass();
                PeriodRef periodRef = this.owner;
                MediaPeriodId mediaPeriodId = periodRef.period;
                // Events without a period id are dropped.
                if (mediaPeriodId != null) {
                    Timeline timeline = periodRef.timeline;
                    String key = playbackMetrics.periodKeys.resolveKey(timeline, mediaPeriodId);
                    HashMap hashMap = playbackMetrics.durations;
                    Long l2 = (Long) hashMap.get(key);
                    HashMap hashMap2 = playbackMetrics.amounts;
                    Long l3 = (Long) hashMap2.get(key);
                    // A missing entry counts as 0. A first event with duration 300 and amount 2
                    // stores 300 and 2, and a second identical event raises them to 600 and 4.
                    hashMap.put(key, Long.valueOf((l2 == null ? 0L : l2.longValue()) + this.duration));
                    hashMap2.put(key, Long.valueOf((l3 == null ? 0L : l3.longValue()) + (long) this.amount));
                    break;
                }
                break;
        }
    }
}
