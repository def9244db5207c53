package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class r5_2 {
    public static Object[] lastCall;

    public static void e(r5_2 self, f5_2 value, e5_2.a listener) {
        lastCall = new Object[]{self, value, listener};
    }
}
