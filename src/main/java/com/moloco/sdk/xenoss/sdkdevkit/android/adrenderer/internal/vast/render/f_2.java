package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * The playback state of an ad: e_2 not started, d_2 playing with a progress, c_2 completed.
 */
public abstract class f_2 {
}
