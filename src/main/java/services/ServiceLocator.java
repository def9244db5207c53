package services;

import android.content.Context;

import app.analytics.config.AnalyticsConfigHolder;

import com.norbenor.service.GSDConfigService;

import events.EventBus;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

import notification.EventManager;

import scopes.WorkScope;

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
    public static Context context;
    private static GSDConfigService configService;

    public static synchronized GSDConfigService getConfigManager() {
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
        return getConfigManager();
    }

    public static GSDConfigService getConfig() {
        return getConfigManager();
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
}
