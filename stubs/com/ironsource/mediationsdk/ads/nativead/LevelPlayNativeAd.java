package com.ironsource.mediationsdk.ads.nativead;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ironSource SDK class (not served). Its static hand-offs, run by app.tasks.DispatchRunnable,
 * record the arguments they were given in calls.
 */
public class LevelPlayNativeAd {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void b(LevelPlayNativeAd p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
        calls.add(new Object[]{"b", p0, p1});
    }
}
