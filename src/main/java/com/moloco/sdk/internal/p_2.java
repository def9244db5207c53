package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the shared ad URL tracker, created on first use.
 */
public final class p_2 {
    public static final Lazy<o_2> a = LazyKt.lazy(o_2::new);

    private p_2() {
    }
}
