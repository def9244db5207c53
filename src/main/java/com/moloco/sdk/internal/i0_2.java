package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the shared SDK event URL tracker, created on first use.
 */
public final class i0_2 {
    public static final Lazy<h0_2> a_4 = LazyKt.lazy(h0_2::new);

    private i0_2() {
    }
}
