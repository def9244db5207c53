package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils;

/**
 * The ad renderer's sizes: a the button padding (dp), b the text size 14 sp as a packed sp unit
 * (also the button elevation), c the icon and background size (32 by 32 dp, a packed DpSize), d the tint alpha, e the background
 * tint.
 */
public final class a {
    public static final float a = 8f;
    public static final long b = com.moloco.sdk.internal.publisher.i0_2.j0(14);
    public static final long c = ((long) Float.floatToIntBits(32f) << 32) | Float.floatToIntBits(32f);
    public static final long d = 1L;
    public static final m1.h0_2 e = new m1.h0_2(0x80000000L << 32);

    private a() {
    }
}
