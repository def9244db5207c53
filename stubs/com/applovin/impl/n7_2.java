package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class n7_2 {
    public static Object[] lastCall;

    public static void b(com.applovin.impl.sdk.l_2 sdk, String value, com.applovin.impl.sdk.ad.b_2 ad) {
        lastCall = new Object[]{sdk, value, ad};
    }
}
