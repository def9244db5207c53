package com.moloco.sdk.internal.publisher.nativead.ui;

import wq.f0_2;

/**
 * Composable lambda holding the default native ad content.
 */
public abstract class NativeAdStyles {
    /**
     * Built once during class initialization and shared; NativeAdDefaultStyles exposes this same
     * instance.
     */
    public static final d1.f_2 defaultStyle = f0_2.p(1019496058, NativeAdDefaultBlock.block, false);
}
