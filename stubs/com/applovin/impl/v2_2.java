package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class v2_2 {
    public static Object[] lastCall;

    public static void D(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) {
        lastCall = new Object[]{listener, ad, view, code};
    }

    /** Tells the request listener that a request for the ad unit started (flag kept). */
    public static void s(boolean flag, com.applovin.mediation.MaxAdRequestListener listener, String adUnitId) {
        lastCall = new Object[]{flag, listener, adUnitId};
        listener.onAdRequestStarted(adUnitId);
    }

    /** Tells the revenue listener that the ad's revenue was paid (flag kept). */
    public static void t(boolean flag, com.applovin.mediation.MaxAdRevenueListener listener, com.applovin.mediation.MaxAd ad) {
        lastCall = new Object[]{flag, listener, ad};
        listener.onAdRevenuePaid(ad);
    }
}
