package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * A static companion resource: the image's URL.
 */
public final class r_2 extends s_2 {
    public final String url;

    public r_2(String url) {
        this.url = url;
    }
}
