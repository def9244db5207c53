package events;

import notification.EventManager;

/**
 * The event bus under this name; the one implementation is notification.EventManager.
 */
public class EventBus extends EventManager {
}
