package com.moloco.sdk.service_locator;

import runtime.LazyValue;

public abstract class ServiceKeysGroup2 {
    public static final LazyValue serviceKey2;

    static {
        // Key index 2; its field name follows the index.
        serviceKey2 = ServiceKeys.lazyService(2);
    }
}
