package com.google.android.gms.ads;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the Google Mobile Ads request (not served): request agent and custom targeting. */
public class AdRequest {
    private final String requestAgent;
    private final Map<String, String> customTargeting;

    protected AdRequest(String requestAgent, Map<String, String> customTargeting) {
        this.requestAgent = requestAgent;
        this.customTargeting = Collections.unmodifiableMap(customTargeting);
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }
}
