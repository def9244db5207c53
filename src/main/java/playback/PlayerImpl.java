package playback;

import util.ListenerSet;

/**
 * A player as seen by its analytics: the listeners its events go to.
 */
public final class PlayerImpl {
    public final ListenerSet listeners = new ListenerSet();

    /** Where the current event happens: no timeline and no period until the player has media. */
    public EventTime createEventTime() {
        return new EventTime(null, null);
    }

    /** Sends the event to every listener not released, noting its flag for the round. */
    public void sendEvent(EventTime eventTime, int eventFlag, common.Action event) {
        for (util.ListenerHolder holder : listeners.holders) {
            if (!holder.released) {
                holder.invocationBuilder.add(eventFlag);
                holder.pendingEvent = true;
                event.invoke(holder.listener);
            }
        }
    }
}
