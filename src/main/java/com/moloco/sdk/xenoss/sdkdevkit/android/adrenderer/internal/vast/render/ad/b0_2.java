package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * The view model an ad's buttons act on.
 */
public interface b0_2 {
}
