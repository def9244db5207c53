package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * The state of an ad screen, handed to the renderer's showAdScreen.
 */
public interface AdController {
}
