package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class n8_2 {
    public static Object[] lastCall;

    public static void d(n8_2 self, com.applovin.impl.sdk.network.e_2 request, com.applovin.sdk.AppLovinPostbackListener listener) {
        lastCall = new Object[]{self, request, listener};
    }
}
