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

    public static void d(g1_2 self, java.util.List<?> values, androidx.browser.customtabs.u_2 tab) {
        lastCall = new Object[]{self, values, tab};
    }

    public static void c(g1_2 self, h1_2 value, androidx.browser.customtabs.u_2 tab) {
        lastCall = new Object[]{self, value, tab};
    }
}
