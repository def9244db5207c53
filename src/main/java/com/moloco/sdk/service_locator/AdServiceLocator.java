/*
 * A static access point for services keyed 15 through 19. Each key is wrapped in a Lazy from
 * ServiceKeys.lazyService, so its service is built on the first getValue and then reused.
 * getNetworkService resolves key 15, and EventServiceLocator reads keys 16 and 17 directly.
 * createPersistenceLoader instead builds a new loader on every call.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.NetworkService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PersistenceLoader;

import logging.AppLog;
import kotlin.Lazy;

public abstract class AdServiceLocator {
    public static final Lazy serviceKey15;
    public static final Lazy serviceKey16;
    public static final Lazy serviceKey17;
    public static final Lazy serviceKey18;
    public static final Lazy serviceKey19;

    static {
        serviceKey15 = ServiceKeys.lazyService(15);
        serviceKey16 = ServiceKeys.lazyService(16);
        serviceKey17 = ServiceKeys.lazyService(17);
        serviceKey18 = ServiceKeys.lazyService(18);
        serviceKey19 = ServiceKeys.lazyService(19);
    }

    public static PersistenceLoader createPersistenceLoader() {
        // Passes null to AppLog.createLogger. Each call yields a new PersistenceLoader rather than
        // a shared one.
        return new PersistenceLoader(AppLog.createLogger(null));
    }

    public static NetworkService getNetworkService() {
        // The cast throws ClassCastException if key 15 resolves to something other than a
        // NetworkService.
        return (NetworkService) serviceKey15.getValue();
    }
}
