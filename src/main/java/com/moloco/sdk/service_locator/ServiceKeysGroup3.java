package com.moloco.sdk.service_locator;

import runtime.LazyValue;

public abstract class ServiceKeysGroup3 {
    public static final LazyValue serviceKey24;

    static {
        // Key index 24; its field name follows the index.
        serviceKey24 = ServiceKeys.lazyService(24);
    }
}
