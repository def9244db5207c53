/*
 * Holds the Lazy for service key 1 in a class of its own.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

public abstract class ServiceKeysGroup1 {
    public static final Lazy serviceKey1;

    static {
        serviceKey1 = ServiceKeys.lazyService(1);
    }
}
