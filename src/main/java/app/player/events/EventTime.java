package app.player.events;

import media.common.Timeline;

/** When a player event happened: the timeline and the period it was in. */
public final class EventTime {
    public final long realtimeMs;
    public final Timeline timeline;
    public final Object periodId;

    public EventTime(long realtimeMs, Timeline timeline, Object periodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
