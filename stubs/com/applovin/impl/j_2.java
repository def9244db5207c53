package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class j_2 {
    public static Object[] lastCall;

    public static class b_2 {
    }

    public static void a(j_2 self, j_2.b_2 listener, String first, String second) {
        lastCall = new Object[]{self, listener, first, second};
    }
}
