package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils;

/**
 * Text sizes of the ad renderer, as packed sp units: b is 14 sp.
 */
public final class a {
    public static final long b = com.moloco.sdk.internal.publisher.i0_2.j0(14);

    private a() {
    }
}
