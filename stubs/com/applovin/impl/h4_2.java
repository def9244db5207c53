package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class h4_2 {
    public static Object[] lastCall;

    public static void d(h4_2 self, String value, Runnable runnable) {
        lastCall = new Object[]{self, value, runnable};
    }

    public static void f(h4_2 self, android.view.View view, java.util.List<?> values) {
        lastCall = new Object[]{self, view, values};
    }
}
