package util;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of a player, each in its own holder.
 */
public final class ListenerSet {
    public final CopyOnWriteArraySet<ListenerHolder> holders = new CopyOnWriteArraySet<>();

    public final void add(Object listener) {
        holders.add(new ListenerHolder(listener));
    }

    /** Set once the set is released. */
    public boolean released;
    /** Called with a listener and the flags of the events it got in one round. */
    public FinishedEvent finishedEvent;

    public interface FinishedEvent {
        void invoke(Object listener, ListenerInvocation flags);
    }
}
