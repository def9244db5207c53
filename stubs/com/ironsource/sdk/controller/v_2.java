package com.ironsource.sdk.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ironSource SDK class (not served). Its static hand-offs, run by app.tasks.DispatchRunnable,
 * record the arguments they were given in calls.
 */
public class v_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void b(v_2 p0, String p1) {
        calls.add(new Object[]{"b", p0, p1});
    }

    /** Stand-in for an ironSource controller internal: h(target, flag, text) is recorded in calls. */
    public static class s_2 {
        public static void h(s_2 target, boolean flag, String text) {
            calls.add(new Object[]{"s_2.h", target, flag, text});
        }
    }
}
