package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class p2_2 {
    public static Object[] lastCall;

    public static void e(p2_2 self, android.app.Activity activity, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup group) {
        lastCall = new Object[]{self, activity, observer, group};
    }
}
