package com.applovin.impl.mediation.ads;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class MaxAdViewImpl {
    public static Object[] lastCall;

    public static void l(MaxAdViewImpl self, a.a_2 value, com.applovin.impl.i_2 ad) {
        lastCall = new Object[]{self, value, ad};
    }
}
