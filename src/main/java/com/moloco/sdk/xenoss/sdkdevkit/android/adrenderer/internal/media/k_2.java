package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * The outcome of a media download failure; the kinds are the constants of j_2.
 */
public abstract class k_2 {
}
