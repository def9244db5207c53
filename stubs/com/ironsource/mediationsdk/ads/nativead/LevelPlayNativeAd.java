package com.ironsource.mediationsdk.ads.nativead;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ironSource SDK class (not served). Its static hand-offs, run by the dispatchers, record the
 * arguments they were given in calls.
 */
public class LevelPlayNativeAd {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void b(LevelPlayNativeAd p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
        calls.add(new Object[]{"b", p0, p1});
    }

    public static void f(LevelPlayNativeAd self, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData data, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
        calls.add(new Object[]{"f", self, data, binder, info});
    }
}
