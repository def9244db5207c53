package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.concurrent.ConcurrentHashMap;

/** The registry of live ad views, by view id. */
public final class z0_2 {
    public static final ConcurrentHashMap<Object, Object> a = new ConcurrentHashMap<>();
}
