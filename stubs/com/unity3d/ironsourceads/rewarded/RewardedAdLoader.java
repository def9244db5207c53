package com.unity3d.ironsourceads.rewarded;

import com.ironsource.xb_2;

/** Stand-in for the ironSource SDK rewarded loader (not served): records that it was asked to load. */
public final class RewardedAdLoader {
    public static void b(xb_2 request) {
        request.loadedBy.add("RewardedAdLoader");
    }
}
