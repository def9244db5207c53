package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/**
 * Renders a VAST companion ad (DecoratedRenderer).
 */
public interface CompanionRenderer {
}
