/*
 * Holds the Lazy for service key 2 in a class of its own.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

public abstract class ServiceKeysGroup2 {
    public static final Lazy serviceKey2;

    static {
        serviceKey2 = ServiceKeys.lazyService(2);
    }
}
