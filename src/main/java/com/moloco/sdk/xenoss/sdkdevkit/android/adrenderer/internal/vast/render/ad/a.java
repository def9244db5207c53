package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** The value a VAST ad view is built from. */
public class a {
}
