/*
 * Holds lazily built services for keys 10 to 12, a shared singleton INSTANCE and a volatile
 * cachedComponent slot.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.ServiceComponent;

import kotlin.Lazy;

public final class ServiceLocatorHolder {
    public static final Lazy serviceKey10;
    public static final Lazy serviceKey11;
    public static final Lazy serviceKey12;
    /**
     * Volatile so that a ServiceComponent stored by one thread is seen by other threads. It starts
     * as null, so readers must check for null.
     */
    public static volatile ServiceComponent cachedComponent = null;
    public static final ServiceLocatorHolder INSTANCE = new ServiceLocatorHolder();

    static {
        serviceKey10 = ServiceKeys.lazyService(10);
        serviceKey11 = ServiceKeys.lazyService(11);
        serviceKey12 = ServiceKeys.lazyService(12);
    }
}
