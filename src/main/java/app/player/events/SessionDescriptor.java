package app.player.events;

import media.common.Timeline;

/** One playback session: its id, whether it was created (reported) and whether it is the active one. */
public final class SessionDescriptor {
    public final String sessionId;
    public final Object periodId;
    public boolean isCreated;
    public boolean isActive;

    public SessionDescriptor(String sessionId, Object periodId) {
        this.sessionId = sessionId;
        this.periodId = periodId;
    }

    /** The session stays when the new timeline still holds its period. */
    public boolean tryResolveTimeline(Timeline oldTimeline, Timeline newTimeline) {
        return periodId == null || newTimeline != null && newTimeline.contains(periodId);
    }

    /** A session of another period ends when an event comes from a different period. */
    public boolean isFinishedAtEventTime(EventTime eventTime) {
        return periodId != null && eventTime.periodId != null && !periodId.equals(eventTime.periodId);
    }
}
