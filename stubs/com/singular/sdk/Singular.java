package com.singular.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Singular SDK (not served): records the events, revenues and ad revenues it is
 * sent, so that a run can read them.
 */
public class Singular {
    public static final List<String> events = new ArrayList<>();
    public static final List<Object[]> revenues = new ArrayList<>();
    /** Copies of the ad revenue data as sent. */
    public static final List<JSONObject> adRevenues = new ArrayList<>();
    public static final List<JSONObject> jsonEvents = new ArrayList<>();

    public static boolean event(String name) {
        events.add(name);
        return true;
    }

    public static boolean revenue(String currency, double amount, Object attributes) {
        revenues.add(new Object[] {currency, amount, attributes});
        return true;
    }

    public static void adRevenue(SingularAdData data) {
        try {
            adRevenues.add(new JSONObject(data.toString()));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static boolean eventJSON(String name, JSONObject args) {
        events.add(name);
        jsonEvents.add(args);
        return true;
    }

    public static SingularConfig config;
    public static boolean trackingStopped;

    /**
     * Starts with the config; a launch intent carrying a link is resolved at once (not deferred)
     * through the config's link handler.
     */
    public static boolean init(android.content.Context context, SingularConfig singularConfig) {
        config = singularConfig;
        if (singularConfig.linkHandler != null && singularConfig.linkIntent != null
                && singularConfig.linkIntent.getData() != null) {
            singularConfig.linkHandler.onResolved(new SingularLinkParams(
                    singularConfig.linkIntent.getData().toString(), null, false));
        }
        return true;
    }

    public static boolean isAllTrackingStopped() {
        return trackingStopped;
    }

    public static void resumeAllTracking() {
        trackingStopped = false;
    }
}
