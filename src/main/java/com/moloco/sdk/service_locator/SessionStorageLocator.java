/*
 * A static access point for services keyed 3 through 9, each a Lazy built on the first getValue.
 * Key 3 resolves as SessionService and key 4 as StorageService, and EventServiceLocator also reads
 * key 6 as DeviceInfo. Both getters throw ClassCastException if their key yields another type.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.StorageService;

import kotlin.Lazy;

public abstract class SessionStorageLocator {
    public static final Lazy serviceKey5;
    public static final Lazy serviceKey6;
    public static final Lazy serviceKey7;
    public static final Lazy serviceKey8;
    public static final Lazy serviceKey9;
    public static final Lazy sessionServiceKey;
    public static final Lazy storageServiceKey;

    static {
        sessionServiceKey = ServiceKeys.lazyService(3);
        storageServiceKey = ServiceKeys.lazyService(4);
        serviceKey5 = ServiceKeys.lazyService(5);
        serviceKey6 = ServiceKeys.lazyService(6);
        serviceKey7 = ServiceKeys.lazyService(7);
        serviceKey8 = ServiceKeys.lazyService(8);
        serviceKey9 = ServiceKeys.lazyService(9);
    }

    public static SessionService getSessionService() {
        return (SessionService) sessionServiceKey.getValue();
    }

    public static StorageService getStorageService() {
        return (StorageService) storageServiceKey.getValue();
    }
}
