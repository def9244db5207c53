package playback;

import media.PeriodId;
import player.Timeline;

/**
 * Where an event happened: the timeline and the media period (null if it has none).
 */
public final class EventTime {
    public final Timeline timeline;
    public final PeriodId periodId;

    public EventTime(Timeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
