package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

/** Stand-in for AppLovin's shaded OkHttp Util (not served): b is the factory that gives one listener for every call. */
public final class Util {
    public static EventListener b(EventListener listener, Call call) {
        return listener;
    }
}
