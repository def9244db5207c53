package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * Playing; a is the progress.
 */
public final class d_2 extends f_2 {
    public final int a;

    public d_2(int progress) {
        this.a = progress;
    }
}
