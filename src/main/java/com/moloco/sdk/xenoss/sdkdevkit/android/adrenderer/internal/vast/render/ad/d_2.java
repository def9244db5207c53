package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** A VAST player event that carries a value. */
public final class d_2 extends e_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
