package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** An event of the VAST ad player. */
public class e_2 {
}
