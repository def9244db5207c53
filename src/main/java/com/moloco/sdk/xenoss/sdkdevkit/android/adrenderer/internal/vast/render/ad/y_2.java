package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * One kind of ad button state.
 */
public final class y_2 extends a0_2 {
    public y_2(boolean active) {
        super(active);
    }
}
