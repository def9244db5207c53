package up;

import notification.EventManager;

/**
 * Facade of the one registry, services.ServiceLocator.
 */
public final class ServiceLocator {
    public static EventManager getEventManager() {
        return services.ServiceLocator.eventManager;
    }

    public static EventManager eventManager() {
        return services.ServiceLocator.eventManager;
    }
}
