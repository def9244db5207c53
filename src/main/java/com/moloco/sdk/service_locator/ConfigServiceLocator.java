/*
 * A static access point for services keyed 20 through 23, each a Lazy built on first use. Key 20
 * is read as ConfigService and key 23 as PersistentTransport. EventServiceLocator reads key 21 as
 * AppInfo.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import config.ConfigService;
import kotlin.Lazy;

public abstract class ConfigServiceLocator {
    public static final Lazy configServiceKey;
    public static final Lazy persistentTransportKey;
    public static final Lazy serviceKey21;
    public static final Lazy serviceKey22;

    static {
        // The keys are not assigned in field order: key 23 goes to persistentTransportKey, which
        // is set last.
        configServiceKey = ServiceKeys.lazyService(20);
        serviceKey21 = ServiceKeys.lazyService(21);
        serviceKey22 = ServiceKeys.lazyService(22);
        persistentTransportKey = ServiceKeys.lazyService(23);
    }

    public static ConfigService getConfigService() {
        return (ConfigService) configServiceKey.getValue();
    }

    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) persistentTransportKey.getValue();
    }
}
