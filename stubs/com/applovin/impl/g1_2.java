package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class g1_2 {
    public static Object[] lastCall;

    public static void a(g1_2 self, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl ad, android.app.Activity activity, android.net.Uri uri) {
        lastCall = new Object[]{self, ad, activity, uri};
    }

    public static void b(g1_2 self, com.applovin.impl.adview.a view, android.app.Activity activity, android.net.Uri uri) {
        lastCall = new Object[]{self, view, activity, uri};
    }
}
