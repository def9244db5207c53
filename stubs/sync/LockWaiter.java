package sync;

/** A waiter for a Lock, holding the owner it locks for. */
public final class LockWaiter {
    public final Object owner;

    public LockWaiter(Object owner) {
        this.owner = owner;
    }
}
