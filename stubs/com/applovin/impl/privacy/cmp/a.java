package com.applovin.impl.privacy.cmp;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class a {
    public static Object[] lastCall;

    public static class a_2 {
    }

    public static void a(com.applovin.impl.m0_2 flow, a_2 listener, a self, com.google.android.ump.FormError error) {
        lastCall = new Object[]{flow, listener, self, error};
    }
}
