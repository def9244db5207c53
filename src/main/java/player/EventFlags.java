package player;

import java.util.List;

/** The flags of one batch of player events, in order. */
public final class EventFlags {
    public final List<Integer> flags;

    public EventFlags(List<Integer> flags) {
        this.flags = flags;
    }
}
