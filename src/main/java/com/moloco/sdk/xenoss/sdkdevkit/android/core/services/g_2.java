package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/**
 * A position on screen.
 */
public final class g_2 {
    public final float x;
    public final float y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
