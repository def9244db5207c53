package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an InMobi SDK class (not served). Its static hand-offs, run by app.tasks.DispatchRunnable,
 * record the arguments they were given in calls.
 */
public class zc_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(I2 p0, zc_2 p1) {
        calls.add(new Object[]{"a", p0, p1});
    }
}
