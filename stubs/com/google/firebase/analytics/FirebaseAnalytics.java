package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics (Firebase is not served). One instance; its client a records
 * the events, user properties, collection flag and consent it is given, so that a run can read
 * them.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Client a = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** The standard parameter names. */
    public static final class Param {
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_UNIT_NAME = "ad_unit_name";
    }

    /** The recording client: zza logs an event or sets collection, zzb a user property, zzc consent. */
    public static final class Client {
        public final List<String> eventNames = new ArrayList<>();
        public final List<Bundle> eventParams = new ArrayList<>();
        public final Map<String, String> userProperties = new LinkedHashMap<>();
        public Boolean collectionEnabled;
        public Bundle consent;

        public void zza(String name, Bundle params) {
            eventNames.add(name);
            eventParams.add(params);
        }

        public void zza(Boolean enabled) {
            collectionEnabled = enabled;
        }

        public void zzb(String name, String value) {
            userProperties.put(name, value);
        }

        public void zzc(Bundle consentSettings) {
            consent = consentSettings;
        }
    }
}
