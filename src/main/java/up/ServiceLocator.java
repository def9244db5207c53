/*
 * Static pass-throughs that read fields or getters of services.ServiceLocator, so some names
 * return the same object: getEventManager and eventManager, getAdapterManager and adapterManager,
 * and getInstance and getThreadHelper. roundToInt and defaultContext touch no registry state.
 */
package up;

import app.analytics.config.AnalyticsConfigHolder;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.SupervisorKt;
import analytics.EventTracker;

import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.ad.GSDAdManager;
import com.norbenor.adapter.GSDAdapterManager;

import threading.MainThreadRunner;

import notification.EventManager;

/**
 * Facade of the one registry, services.ServiceLocator; also the colour sampler's rounding and base
 * coroutine context.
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

    /** Rounds half up to the nearest int (NaN throws). */
    public static int roundToInt(float value) {
        // Math.round would quietly turn NaN into 0, so NaN is rejected first.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Rounds half toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. Values past the
        // int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Math.round(value);
    }

    /** A fresh supervisor job, so one failing sample does not cancel the others. */
    public static CoroutineContext defaultContext() {
        // Passing null gives a root job with no parent that could cancel it.
        return SupervisorKt.SupervisorJob(null);
    }

    public static MainThreadRunner getInstance() {
        return services.ServiceLocator.getMainThread();
    }

    public static MainThreadRunner getThreadHelper() {
        return services.ServiceLocator.getMainThread();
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

    public static GSDAdapterManager adapterManager() {
        return services.ServiceLocator.adapterManager;
    }

    public static adcontrol.AdRegistry adRegistry() {
        return services.ServiceLocator.adRegistry;
    }
}
