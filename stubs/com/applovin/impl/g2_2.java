package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class g2_2 {
    public static Object[] lastCall;

    public static void b(g2_2 self, String name, f2_2 listener, org.json.JSONObject json) {
        lastCall = new Object[]{self, name, listener, json};
    }

    public static void a(g2_2 self, f2_2 listener, java.util.List<?> values) {
        lastCall = new Object[]{self, listener, values};
    }
}
