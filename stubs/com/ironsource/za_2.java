package com.ironsource;

/** Stand-in for the ironSource SDK (not served): its static thunks keep the arguments of the last call. */
public class za_2 {
    public static Object[] lastCall;

    public static void b(za_2 self, com.ironsource.L2 first, com.ironsource.f3_2 second, long value) {
        lastCall = new Object[]{self, first, second, value};
    }
}
