package media.common;

import java.util.List;

/** The flags of one batch of player events, in order. */
public final class EventFlags {
    public final List<Integer> flags;

    public EventFlags(List<Integer> flags) {
        this.flags = flags;
    }

    public int get(int index) {
        return flags.get(index);
    }

    public boolean contains(int flag) {
        return flags.contains(flag);
    }
}
