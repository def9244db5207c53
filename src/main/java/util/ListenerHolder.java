package util;

/**
 * One listener of a ListenerSet.
 */
public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    /** Set once the holder's set is released; it then gets no more events. */
    public boolean released;
    /** Set when the listener got an event since its last finished-event call. */
    public boolean pendingEvent;
    public final ListenerInvocation.Builder invocationBuilder = new ListenerInvocation.Builder();
}
