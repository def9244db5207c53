package com.mbridge.msdk.config.component.info.provider;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Mintegral info provider (shrunk name, the SDK is not served): a keeps the info it is given. */
public class a {
    public final Map<Object, Object> info = new HashMap<>();

    public static void a(a provider, Map<Object, Object> values) {
        provider.info.putAll(values);
    }
}
