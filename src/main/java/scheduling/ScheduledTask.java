package scheduling;

import java.util.HashSet;
import java.util.Set;

/** A task its owner keeps pending until released; the listener hears of the release by key. */
public final class ScheduledTask {
    public interface Listener {
        void onReleased(Object key);
    }

    /** Holds the pending tasks. */
    public static final class Owner {
        public final Set<ScheduledTask> pending = new HashSet<>();
    }

    public final Owner owner;
    public final Object key;
    public Listener listener;
    public boolean released;

    public ScheduledTask(Owner owner, Object key) {
        this.owner = owner;
        this.key = key;
        owner.pending.add(this);
    }
}
