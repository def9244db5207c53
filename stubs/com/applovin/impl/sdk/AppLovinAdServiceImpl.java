package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class AppLovinAdServiceImpl {
    public static Object[] lastCall;

    public static void b(AppLovinAdServiceImpl self, AppLovinError error, com.applovin.sdk.AppLovinAdLoadListener listener) {
        lastCall = new Object[]{self, error, listener};
    }

    public static void f(AppLovinAdServiceImpl self, com.applovin.sdk.AppLovinAd ad, com.applovin.sdk.AppLovinAdLoadListener listener) {
        lastCall = new Object[]{self, ad, listener};
    }
}
