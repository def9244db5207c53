package com.mbridge.msdk.config.component.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an Mintegral (mbridge) SDK class (not served). Its static hand-offs, run by app.tasks.DispatchRunnable,
 * record the arguments they were given in calls.
 */
public class c_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void c(String p0, String p1) {
        calls.add(new Object[]{"c", p0, p1});
    }
}
