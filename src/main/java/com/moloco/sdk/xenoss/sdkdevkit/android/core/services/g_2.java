package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/**
 * A width (a) and a height (b).
 */
public final class g_2 {
    public final float a;
    public final float b;

    public g_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
