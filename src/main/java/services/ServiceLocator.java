package services;

import android.content.Context;

import analytics.EventTracker;

import app.analytics.config.AnalyticsConfigHolder;
import app.messaging.CacheConfig;
import app.storage.ConfigManager;

import callback.AppConfig;

import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.ad.GSDAdManager;
import com.norbenor.adapter.GSDAdapterManager;
import com.norbenor.service.GSDConfigService;

import firebase.config.FirebaseTracker;
import firebase.config.RemoteConfigHelper;

import events.EventBus;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

import notification.EventManager;

import scopes.WorkScope;
import threading.MainThreadRunner;

/**
 * The one service registry. The ServiceLocator facades of the other packages (core, locator,
 * service, up, app.services) all read these same objects, so what is set
 * through one facade is seen through every other. The config service is made and loaded from
 * CONFIG_ASSET on first use.
 */
public final class ServiceLocator {
    public static final String CONFIG_ASSET = "gsd_config";

    public static final EventBus eventManager = new EventBus();
    public static final core.AppConfig appConfig = new core.AppConfig();
    public static final AnalyticsConfigHolder analyticsConfigHolder = new AnalyticsConfigHolder();
    public static final GSDAdapterManager adapterManager = new GSDAdapterManager();
    public static final EventTracker eventTracker = new EventTracker();
    public static Context context;
    private static GSDConfigService configService;
    private static GSDActivityHelper activityHelper;
    private static GSDAdManager adManager;
    private static CacheConfig cacheConfig;
    private static MainThreadRunner mainThread;

    public static synchronized GSDConfigService getConfig() {
        if (configService == null) {
            configService = new GSDConfigService();
            configService.onCreate(getContext(), CONFIG_ASSET);
        }
        return configService;
    }

    /**
     * The application context: the one set here, else the running application.
     */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }

    public static GSDConfigService getInstance() {
        return getConfig();
    }

    /** The settings database's ConfigManager (GsdMessageHandler and the facades read the config service as getConfig). */
    public static ConfigManager getConfigManager() {
        return ConfigManager.getInstance();
    }

    public static EventManager getEventManager() {
        return eventManager;
    }

    public static EventManager getReporter() {
        return eventManager;
    }

    public static AnalyticsConfigHolder analyticsConfigHolder() {
        return analyticsConfigHolder;
    }

    public static AnalyticsConfigHolder getAnalyticsConfigHolder() {
        return analyticsConfigHolder;
    }

    public static EventBus getEventBus() {
        return eventManager;
    }

    /** Cancels the work scope's jobs with the cause. */
    public static void cancel(WorkScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static synchronized GSDActivityHelper getActivityHelper() {
        if (activityHelper == null) {
            activityHelper = new GSDActivityHelper();
        }
        return activityHelper;
    }

    public static GSDAdapterManager getAdapterManager() {
        return adapterManager;
    }

    public static synchronized GSDAdManager getAdManager() {
        if (adManager == null) {
            adManager = new GSDAdManager();
        }
        return adManager;
    }

    public static EventTracker getEventTracker() {
        return eventTracker;
    }

    /**
     * The app messages: the main-looper handler (kind 0) is made on first use.
     */
    public static synchronized CacheConfig getCacheConfig() {
        if (cacheConfig == null) {
            cacheConfig = new CacheConfig();
        }
        return cacheConfig;
    }

    public static synchronized MainThreadRunner getMainThread() {
        if (mainThread == null) {
            mainThread = new MainThreadRunner();
        }
        return mainThread;
    }

    public static MainThreadRunner getTaskRunner() {
        return getMainThread();
    }

    public static MainThreadRunner getTaskQueue() {
        return getMainThread();
    }

    /**
     * The Firebase tracker, registered as the "gsd_firebase" adapter; null until then.
     */
    public static FirebaseTracker getAnalyticsTracker() {
        return (FirebaseTracker) adapterManager.getAdapter("gsd_firebase");
    }

    public static RemoteConfigHelper remoteConfigHelper() {
        return getAnalyticsTracker();
    }

    /** The app delegate is the activity helper. */
    public static GSDActivityHelper getAppDelegate() {
        return getActivityHelper();
    }

    public static GSDConfigService getAdSceneManager() {
        return getConfig();
    }

    /** The analytics settings holder (the flags GSDJniService reads through service.ServiceLocator). */
    public static AnalyticsConfigHolder getSettings() {
        return analyticsConfigHolder;
    }

    /** The current ad controller's holder. */
    public static final adcontrol.AdRegistry adRegistry = new adcontrol.AdRegistry();

    /** The queued permission requests and their launcher. */
    public static final permission.PermissionRequester permissions = new permission.PermissionRequester();
}
