package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a shrunk AppLovin SDK class (not served): c keeps the updates it is handed. */
public class e_2 {
    public final List<d_2.a> updates = new ArrayList<>();

    public static void c(e_2 target, d_2.a update) {
        target.updates.add(update);
    }
}
