package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an ironSource SDK internal (not served): its static hand-off records what it was given. */
public class xa_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void j(boolean flag, LevelPlayAdInfo info, xa_2 target) {
        calls.add(new Object[]{flag, info, target});
    }
}
