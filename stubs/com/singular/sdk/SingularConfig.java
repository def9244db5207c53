/*
 * Holds start-up settings in public fields set by chained with calls; withGlobalProperty keeps an
 * existing key's value unless overrideExisting is true.
 */
package com.singular.sdk;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Singular SDK's start-up settings (not served): keeps what it is given.
 */
public class SingularConfig {
    public final String apiKey;
    public final String secret;
    public final Map<String, String> globalProperties = new HashMap<>();
    public SingularDeviceAttributionHandler attributionHandler;
    public Intent linkIntent;
    public SingularLinkHandler linkHandler;
    public long linkTimeoutSec;
    public boolean oaidCollection;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withGlobalProperty(String key, String value, boolean overrideExisting) {
        if (overrideExisting || !globalProperties.containsKey(key)) {
            globalProperties.put(key, value);
        }
        return this;
    }

    public SingularConfig withSingularDeviceAttribution(SingularDeviceAttributionHandler handler) {
        attributionHandler = handler;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler, long timeoutSec) {
        linkIntent = intent;
        linkHandler = handler;
        linkTimeoutSec = timeoutSec;
        return this;
    }

    public SingularConfig withOAIDCollection() {
        oaidCollection = true;
        return this;
    }
}
