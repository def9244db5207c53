package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class a1_2 {
    public static Object[] lastCall;

    public static void b(a1_2 self, w0_2 value, android.app.Activity activity) {
        lastCall = new Object[]{self, value, activity};
    }
}
