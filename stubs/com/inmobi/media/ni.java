package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an InMobi SDK internal (not served): its static hand-off records what it was given. */
public class ni {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(oi_2 target, Hi value, boolean flag) {
        calls.add(new Object[]{target, value, flag});
    }
}
