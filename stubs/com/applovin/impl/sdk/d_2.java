package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class d_2 {
    public static Object[] lastCall;

    public static class c_2 {
    }

    public static class a {
    }

    public static void b(d_2 self, java.io.File file, c_2 request, a listener) {
        lastCall = new Object[]{self, file, request, listener};
    }
}
