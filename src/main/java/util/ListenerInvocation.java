package util;

import java.util.HashSet;
import java.util.Set;

/**
 * The event flags a listener got in one round of events.
 */
public final class ListenerInvocation {
    public final Set<Integer> flags;

    private ListenerInvocation(Set<Integer> flags) {
        this.flags = flags;
    }

    /** Collects flags until build. */
    public static final class Builder {
        private final Set<Integer> flags = new HashSet<>();

        public void add(int flag) {
            flags.add(flag);
        }

        public ListenerInvocation build() {
            return new ListenerInvocation(new HashSet<>(flags));
        }
    }
}
