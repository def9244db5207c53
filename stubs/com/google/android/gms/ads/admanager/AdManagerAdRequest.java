package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Google Ad Manager request (not served). */
public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(String requestAgent, Map<String, String> customTargeting) {
        super(requestAgent, customTargeting);
    }

    public static final class Builder {
        private String requestAgent;
        private final Map<String, String> customTargeting = new LinkedHashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(requestAgent, customTargeting);
        }
    }
}
