package com.applovin.shadow.okhttp3;

/** Stand-in for AppLovin's shaded OkHttp call (not served). */
public interface Call {
}
