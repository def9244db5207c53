/*
 * Each getter forwards to services.ServiceLocator on every call, so it returns whatever the
 * registry holds at that moment rather than a cached value.
 */
package core;


import com.norbenor.activity.GSDActivityHelper;

import firebase.config.FirebaseTracker;

import com.norbenor.service.GSDConfigService;

import notification.EventManager;

/**
 * Facade of the one registry, services.ServiceLocator.
 */
public final class ServiceLocator {
    /**
     * The strings are served by the registry's config service.
     */
    public static GSDConfigService getStrings() {
        return services.ServiceLocator.getConfig();
    }

    /**
     * A plain field read on the registry, not a getter call.
     */
    public static EventManager getEventReporter() {
        return services.ServiceLocator.eventManager;
    }

    public static AppConfig getAppConfig() {
        return services.ServiceLocator.appConfig;
    }

    /** The activity helper. */
    public static GSDActivityHelper get() {
        return services.ServiceLocator.getActivityHelper();
    }

    /**
     * Analytics here means the registry's Firebase tracker.
     */
    public static FirebaseTracker getAnalytics() {
        return services.ServiceLocator.getAnalyticsTracker();
    }
}
