package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * The ad a native ad container shows.
 */
public interface AdViewModel {
}
