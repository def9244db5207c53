package com.ironsource.adapters.ironsource.nativeAd;

/** Stand-in for the ironSource SDK (not served): its static thunks keep the arguments of the last call. */
public class IronSourceNativeAdAdapter {
    public static Object[] lastCall;

    public static void a(IronSourceNativeAdAdapter self, org.json.JSONObject config, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener listener, String name) {
        lastCall = new Object[]{self, config, listener, name};
    }
}
