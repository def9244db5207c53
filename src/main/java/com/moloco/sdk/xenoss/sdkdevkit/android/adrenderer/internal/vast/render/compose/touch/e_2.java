package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch;

/**
 * The gesture loop of a touch tracker: each touch goes to the handler.
 */
public final class e_2 {
    public final b_2 tracker;
    public final lq.g_2 handler;

    public e_2(b_2 tracker, lq.g_2 handler, Object continuation) {
        this.tracker = tracker;
        this.handler = handler;
    }
}
