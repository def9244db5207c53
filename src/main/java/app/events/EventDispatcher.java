package app.events;

/** Hands an outcome to a listener. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(EventListener listener, boolean received) {
        listener.onEvent(received);
    }
}
