package com.unity3d.ironsourceads.banner;

import com.ironsource.xb_2;

/** Stand-in for the ironSource SDK banner loader (not served): records that it was asked to load. */
public final class BannerAdLoader {
    public static void b(xb_2 request) {
        request.loadedBy.add("BannerAdLoader");
    }
}
