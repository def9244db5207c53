package collector;

/** Tells one listener of an event; kind 1: the player was released at eventTime. */
public final class EventInvoker {
    private final long eventTime;
    private final int kind;

    public EventInvoker(long eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    public void invoke(EventCollector.Listener listener) {
        if (kind == 1) {
            listener.onPlayerReleased(eventTime);
        }
    }
}
