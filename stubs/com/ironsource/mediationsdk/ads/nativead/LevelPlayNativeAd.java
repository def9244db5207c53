package com.ironsource.mediationsdk.ads.nativead;

/** Stand-in for the ironSource SDK (not served): its static thunks keep the arguments of the last call. */
public class LevelPlayNativeAd {
    public static Object[] lastCall;

    public static void f(LevelPlayNativeAd self, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData data, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
        lastCall = new Object[]{self, data, binder, info};
    }
}
