package callbacks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A result waiting to be handed to its listener; it stays in its owner's pending set until then.
 */
public final class PendingTask {
    public final Owner owner;
    public final AdListener listener;
    public final Object result;
    public boolean done;

    public PendingTask(Owner owner, AdListener listener, Object result) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
        owner.pending.add(this);
    }

    /** Holds the tasks not yet delivered. */
    public static final class Owner {
        public final Set<PendingTask> pending = new CopyOnWriteArraySet<>();
    }
}
