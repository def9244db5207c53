package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Lazy state built for an owner, chosen by index. 3: the EventTracker's set of tracked events.
 */
public final class LazyFactory implements Function0 {
    public final Object owner;
    public final int index;

    public LazyFactory(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 3:
                return ConcurrentHashMap.newKeySet();
            default:
                throw new IllegalArgumentException("no lazy state " + this.index);
        }
    }
}
