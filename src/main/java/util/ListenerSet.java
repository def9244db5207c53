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
}
