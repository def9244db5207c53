package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/**
 * Controls the ad's sound, handed to the native ad container.
 */
public interface VolumeController {
}
