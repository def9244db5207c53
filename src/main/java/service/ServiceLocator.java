package service;

import android.content.Context;

import app.analytics.config.AnalyticsConfigHolder;

import com.norbenor.service.GSDConfigService;

import notification.EventManager;

/**
 * Facade of the one registry, services.ServiceLocator. getInstance().context is the application
 * context.
 */
public final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();

    public Context context;

    public static ServiceLocator getInstance() {
        instance.context = services.ServiceLocator.getContext();
        return instance;
    }

    public static GSDConfigService getStringSource() {
        return services.ServiceLocator.getConfigManager();
    }

    public static GSDConfigService getStringConfig() {
        return services.ServiceLocator.getConfigManager();
    }

    public static GSDConfigService getConfigService() {
        return services.ServiceLocator.getConfigManager();
    }

    public static GSDConfigService getConfigMgr() {
        return services.ServiceLocator.getConfigManager();
    }

    public static GSDConfigService getConfigManager() {
        return services.ServiceLocator.getConfigManager();
    }

    public static EventManager getEventManager() {
        return services.ServiceLocator.eventManager;
    }

    public static AnalyticsConfigHolder getAnalyticsConfig() {
        return services.ServiceLocator.analyticsConfigHolder;
    }

    public static EventManager getReporter() {
        return services.ServiceLocator.eventManager;
    }
}
