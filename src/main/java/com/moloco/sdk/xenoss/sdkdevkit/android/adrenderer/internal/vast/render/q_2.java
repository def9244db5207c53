package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * An HTML companion resource; a_4 is the key of its web view in z0_2.a.
 */
public final class q_2 extends s_2 {
    public final Object a_4;

    public q_2(Object key) {
        this.a_4 = key;
    }
}
