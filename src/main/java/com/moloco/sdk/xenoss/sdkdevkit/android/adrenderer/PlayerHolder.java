package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/**
 * The ad's player, handed through the full-screen ad view to the renderer's screens.
 */
public interface PlayerHolder {
}
