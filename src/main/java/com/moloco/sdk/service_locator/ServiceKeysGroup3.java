/*
 * Holds the Lazy for service key 24 in a class of its own.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

public abstract class ServiceKeysGroup3 {
    public static final Lazy serviceKey24;

    static {
        serviceKey24 = ServiceKeys.lazyService(24);
    }
}
