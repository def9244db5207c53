package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an InMobi SDK class (not served). Its static hand-offs, run by app.tasks.DispatchRunnable,
 * record the arguments they were given in calls.
 */
public class Ik {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(Ik p0, com.inmobi.ads.AdMetaInfo p1) {
        calls.add(new Object[]{"a", p0, p1});
    }

    public static void a(Ik p0, String p1) {
        calls.add(new Object[]{"a", p0, p1});
    }

    public static void a(Ik p0, V1 p1) {
        calls.add(new Object[]{"a", p0, p1});
    }

    public static void a(Ik p0, lk_2 p1) {
        calls.add(new Object[]{"a", p0, p1});
    }

    public static void a(Ik p0, com.inmobi.ads.InMobiAdRequestStatus p1) {
        calls.add(new Object[]{"a", p0, p1});
    }
}
