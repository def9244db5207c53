/*
 * Event invoker that, for kind 0, adds the count and amount of a captured stats object to the
 * running totals on the receiving metrics object. Every other kind only checks the receiver.
 */
package app.player.events;

import za.EventStats;

public final class CounterUpdater implements gk.EventInvoker {
    public final int kind;
    public final EventStats source;

    /**
     * The period reference is accepted but not stored; only the stats and the kind are kept.
     */
    public CounterUpdater(PeriodRef periodRef, EventStats stats, int i) {
        this.kind = i;
        this.source = stats;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException unless the receiver is a PlaybackMetrics. For example,
                // an eventCount of 3 plus a stats count of 2 leaves 5.
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) ((GameCore) obj);
                int i = playbackMetrics.eventCount;
                EventStats stats = this.source;
                playbackMetrics.eventCount = i + stats.count;
                playbackMetrics.eventTotal += stats.amount;
                return;
            case 1:
                GameCore gameCore = (GameCore) obj;
                // getClass only forces a NullPointerException for a null receiver.
                gameCore.getClass();
                return;
            case 2:
                GameCore gameCore2 = (GameCore) obj;
                gameCore2.getClass();
                return;
            default:
                GameCore gameCore3 = (GameCore) obj;
                gameCore3.getClass();
                return;
        }
    }
}
