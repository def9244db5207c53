package com.applovin.impl.sdk;

/**
 * Stand-in for a shrunk AppLovin SDK class (not served): a is an update it sends, b_2 who receives it; its static
 * thunks keep the arguments of the last call.
 */
public class d_2 {
    public static Object[] lastCall;

    public static class a {
    }

    public static class c_2 {
    }

    public interface b_2 {
        void a(a update);
    }

    public static void b(d_2 self, java.io.File file, c_2 request, a listener) {
        lastCall = new Object[]{self, file, request, listener};
    }

    public static void a(d_2 self, com.applovin.impl.sdk.ad.b_2 ad, b_2 listener) {
        lastCall = new Object[]{self, ad, listener};
    }
}
