package up;

import app.analytics.config.AnalyticsConfigHolder;

import notification.EventManager;

/**
 * Facade of the one registry, services.ServiceLocator.
 */
public final class ServiceLocator {
    public static EventManager getEventManager() {
        return services.ServiceLocator.eventManager;
    }

    public static AnalyticsConfigHolder getAnalyticsConfigHolder() {
        return services.ServiceLocator.analyticsConfigHolder;
    }

    public static EventManager eventManager() {
        return services.ServiceLocator.eventManager;
    }
}
