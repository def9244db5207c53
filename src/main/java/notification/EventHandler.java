package notification;

import com.norbenor.event.GSDEvent;

/**
 * A bus listener that takes its events in onGameEvent; subscribed as an EventListener2, each
 * event is handed on to onGameEvent.
 */
public interface EventHandler extends EventListener2 {
    void onGameEvent(GSDEvent event);

    @Override
    default void onEvent(GSDEvent event) {
        onGameEvent(event);
    }
}
