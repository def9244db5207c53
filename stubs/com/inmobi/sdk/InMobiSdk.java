package com.inmobi.sdk;

/**
 * Stand-in for the InMobi SDK entry (not served). b reports the end of init to the listener: no
 * error when the message is null, else an Error carrying it; a keeps the arguments of the last call.
 */
public class InMobiSdk {
    public static Object[] lastCall;

    public static void b(SdkInitializationListener listener, String errorMessage) {
        listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
    }

    public static void a(android.content.Context context, SdkInitializationListener listener, String accountId, org.json.JSONObject consent) {
        lastCall = new Object[]{context, listener, accountId, consent};
    }
}
