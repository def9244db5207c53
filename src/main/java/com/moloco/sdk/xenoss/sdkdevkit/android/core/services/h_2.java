package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/**
 * A size on screen.
 */
public final class h_2 {
    public final float width;
    public final float height;

    public h_2(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
