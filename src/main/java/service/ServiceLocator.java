/*
 * Gives static access to the objects held by services.ServiceLocator, so both classes return the
 * same instances. Several getters share one source. getStringSource, getStringConfig,
 * getConfigService, getConfigMgr and getConfigProvider all return the one config service.
 * getEventManager and getReporter return the same event bus, and getAdapterManager and
 * getServiceRegistry return the same adapter manager. Only getConsent reads from elsewhere, from
 * ConsentRequirement.instance.
 */
package service;

import android.content.Context;

import analytics.EventTracker;

import app.messaging.CacheConfig;
import app.storage.ConfigManager;

import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.ad.GSDAdManager;
import com.norbenor.adapter.GSDAdapterManager;

import consent.ConsentRequirement;

import firebase.config.FirebaseTracker;

import app.analytics.config.AnalyticsConfigHolder;

import com.norbenor.service.GSDConfigService;

import notification.EventManager;

/**
 * Facade of the one registry, services.ServiceLocator. getInstance().context is the application
 * context.
 */
public final class ServiceLocator {
    /**
     * Created when the class loads; the one instance is reached only through getInstance.
     */
    private static final ServiceLocator instance = new ServiceLocator();

    public Context context;

    public static ServiceLocator getInstance() {
        // context is refreshed from the registry on every getInstance call. It follows a context
        // set there later, and it is null if none can be found.
        instance.context = services.ServiceLocator.getContext();
        return instance;
    }

    public static GSDConfigService getStringSource() {
        // The first call of any config getter creates the config service and loads it from the
        // registry's config asset, under the registry's lock.
        return services.ServiceLocator.getConfig();
    }

    public static GSDConfigService getStringConfig() {
        return services.ServiceLocator.getConfig();
    }

    public static GSDConfigService getConfigService() {
        return services.ServiceLocator.getConfig();
    }

    public static GSDConfigService getConfigMgr() {
        return services.ServiceLocator.getConfig();
    }

    public static ConfigManager getConfigManager() {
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

    public static GSDConfigService getConfigProvider() {
        return services.ServiceLocator.getConfig();
    }

    public static GSDActivityHelper getActivityHelper() {
        return services.ServiceLocator.getActivityHelper();
    }

    public static GSDAdapterManager getAdapterManager() {
        return services.ServiceLocator.adapterManager;
    }

    public static GSDAdManager getAdManager() {
        return services.ServiceLocator.getAdManager();
    }

    public static EventTracker getEventTracker() {
        return services.ServiceLocator.eventTracker;
    }

    public static CacheConfig getCacheConfig() {
        return services.ServiceLocator.getCacheConfig();
    }

    public static FirebaseTracker getFirebaseTracker() {
        // This is null until an adapter is registered under the tracker's name. An adapter of
        // another type registered under that name fails here with ClassCastException.
        return services.ServiceLocator.getAnalyticsTracker();
    }

    public static ConsentRequirement getConsent() {
        return ConsentRequirement.instance;
    }

    public static threading.MainThreadRunner getTaskRunner() {
        return services.ServiceLocator.getMainThread();
    }

    public static GSDAdapterManager getServiceRegistry() {
        return services.ServiceLocator.adapterManager;
    }
}
