package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * An image shown in place of the ad.
 */
public final class ImageContent extends AdContent {
    public final Object image;

    public ImageContent(Object image) {
        this.image = image;
    }
}
