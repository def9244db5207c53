/*
 * Tracks playback sessions, one per period id, and which of them is current. updateSessions makes
 * the event's session current only when there is no current one; otherwise it only makes sure a
 * session exists for the event's period. clearCurrentSession deactivates a session and drops the
 * current id if it was that session. The public methods are synchronized on this manager.
 */
package app.player.events;

import java.util.LinkedHashMap;
import java.util.Map;

import media.common.Timeline;

/** The playback sessions of one player, by id, and the current one; listener hears when they finish. */
public final class SessionManager {
    public Object listener;
    public Timeline currentTimeline;
    /**
     * The LinkedHashMap keeps creation order, and sessionFor searches in that order.
     */
    public final Map<String, SessionDescriptor> sessions = new LinkedHashMap<>();
    public String currentSessionId;
    /**
     * Pre-incremented, so the first id is "1".
     */
    private int nextId;

    public synchronized void clearCurrentSession(SessionDescriptor session) {
        session.isActive = false;
        if (session.sessionId.equals(currentSessionId)) {
            currentSessionId = null;
        }
    }

    /** The event's period becomes the current session, made and created when new. */
    public synchronized void updateCurrentSession(EventTime eventTime) {
        SessionDescriptor session = sessionFor(eventTime);
        session.isCreated = true;
        session.isActive = true;
        currentSessionId = session.sessionId;
    }

    public synchronized void updateSessions(EventTime eventTime) {
        if (currentSessionId == null) {
            updateCurrentSession(eventTime);
        } else {
            sessionFor(eventTime);
        }
    }

    private SessionDescriptor sessionFor(EventTime eventTime) {
        for (SessionDescriptor session : sessions.values()) {
            // Null period ids match each other, so events without a period share one session.
            if (session.periodId == null ? eventTime.periodId == null : session.periodId.equals(eventTime.periodId)) {
                return session;
            }
        }
        // Only reached when no session has this period, so each period id gets one session.
        SessionDescriptor session = new SessionDescriptor(String.valueOf(++nextId), eventTime.periodId);
        sessions.put(session.sessionId, session);
        return session;
    }
}
