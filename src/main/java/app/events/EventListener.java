package app.events;

/** Told the outcome of the broadcast it waited for. */
public interface EventListener {
    void onEvent(boolean received);
}
