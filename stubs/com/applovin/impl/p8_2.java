package com.applovin.impl;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class p8_2 {
    public static Object[] lastCall;

    public static void f(android.webkit.WebView webView, String value, u4_2 listener) {
        lastCall = new Object[]{webView, value, listener};
    }
}
