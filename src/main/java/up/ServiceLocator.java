package up;

import app.analytics.config.AnalyticsConfigHolder;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.SupervisorKt;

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
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A fresh supervisor job, so one failing sample does not cancel the others. */
    public static CoroutineContext defaultContext() {
        return SupervisorKt.SupervisorJob(null);
    }
}
