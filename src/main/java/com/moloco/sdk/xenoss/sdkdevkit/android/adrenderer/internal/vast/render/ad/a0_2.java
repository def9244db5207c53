package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * The state of an ad button; a() tells whether it is active. w_2, x_2, y_2 and z_2 are its kinds.
 */
public abstract class a0_2 {
    private final boolean active;

    protected a0_2(boolean active) {
        this.active = active;
    }

    public boolean a() {
        return active;
    }
}
