package com.unity3d.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity Ads SDK entry class (not served). Its obfuscated callback entries only
 * record what they are called with, so a run can read them from {@link #calls}.
 */
public final class UnityAds {
    public static final List<Object[]> calls = new ArrayList<>();

    private static void record(Object... call) {
        synchronized (calls) {
            calls.add(call);
        }
    }

    public static void b(IUnityAdsTokenListener listener) {
        record("b", listener);
    }

    public static void g(IUnityAdsTokenListener listener) {
        record("g", listener);
    }

    public static void c(IUnityAdsInitializationListener listener, Throwable error) {
        record("c", listener, error);
    }

    public static void d(IUnityAdsInitializationListener listener, Throwable error) {
        record("d", listener, error);
    }

    public static void e(IUnityAdsLoadListener listener, String message, Throwable error) {
        record("e", listener, message, error);
    }

    public static void f(IUnityAdsLoadListener listener, String message, Throwable error) {
        record("f", listener, message, error);
    }
}
