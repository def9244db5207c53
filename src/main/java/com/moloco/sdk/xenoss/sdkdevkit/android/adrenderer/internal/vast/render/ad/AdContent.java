package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * What an ad screen shows: NoContent, HiddenContent, ImageContent or WebContent.
 */
public abstract class AdContent {
}
