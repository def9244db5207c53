package io.appmetrica.analytics.impl;

/** Stand-in for the AppMetrica SDK (not served): its static thunks keep the arguments of the last call. */
public class F0 {
    public static Object[] lastCall;

    public static void a(F0 self, String first, String second, String third) {
        lastCall = new Object[]{self, first, second, third};
    }
}
