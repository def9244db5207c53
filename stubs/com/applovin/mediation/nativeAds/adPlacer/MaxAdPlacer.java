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

    /** Positions told of by c(placer, position, ads). */
    public final java.util.List<Integer> positions = new java.util.ArrayList<>();

    public static void c(MaxAdPlacer placer, int position, java.util.Collection<?> ads) {
        placer.positions.add(position);
    }
}
