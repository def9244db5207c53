package com.inmobi.sdk;

/**
 * Stand-in for the InMobi SDK entry (not served). b reports the end of init to the listener: no
 * error when the message is null, else an Error carrying it.
 */
public class InMobiSdk {
    public static void b(SdkInitializationListener listener, String errorMessage) {
        listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
    }
}
