package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an InMobi SDK class (not served). Its static hand-offs, run by app.tasks.DispatchRunnable,
 * record the arguments they were given in calls.
 */
public class L5 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(java.util.Map p0, android.content.Context p1) {
        calls.add(new Object[]{"a", p0, p1});
    }

    public static void b(android.view.WindowInsets p0, android.content.Context p1) {
        calls.add(new Object[]{"b", p0, p1});
    }

    public static void a(Integer p0, android.content.Context p1) {
        calls.add(new Object[]{"a", p0, p1});
    }
}
