package app.player.events;

import dk.Timeline;

import wk.MediaPeriodId;

/**
 * Where an event happened: the timeline and the media period (null if it has none).
 */
public final class PeriodRef {
    public final Timeline timeline;
    public final MediaPeriodId period;

    public PeriodRef(Timeline timeline, MediaPeriodId period) {
        this.timeline = timeline;
        this.period = period;
    }
}
