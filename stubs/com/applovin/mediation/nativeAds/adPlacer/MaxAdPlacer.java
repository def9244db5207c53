/*
 * Stand-in for AppLovin MAX's native ad placer (the AppLovin SDK is not served): b(placer) asks it
 * to place ads again; placements counts the requests.
 */
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public int placements;

    public static void b(MaxAdPlacer placer) {
        placer.placements++;
    }
}
