package com.unity3d.ironsourceads.interstitial;

import com.ironsource.xb_2;

/** Stand-in for the ironSource SDK interstitial loader (not served): records that it was asked to load. */
public final class InterstitialAdLoader {
    public static void b(xb_2 request) {
        request.loadedBy.add("InterstitialAdLoader");
    }
}
