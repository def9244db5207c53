package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class s1_2 {
    public static Object[] lastCall;

    public static void e(s1_2 self, String first, String second, Throwable error) {
        lastCall = new Object[]{self, first, second, error};
    }
}
