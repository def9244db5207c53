package com.inmobi.sdk;

/** Stand-in for the InMobi SDK (not served): its static thunks keep the arguments of the last call. */
public class InMobiSdk {
    public static Object[] lastCall;

    public static void a(android.content.Context context, SdkInitializationListener listener, String accountId, org.json.JSONObject consent) {
        lastCall = new Object[]{context, listener, accountId, consent};
    }
}
