package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/**
 * A holder of the ad's player view.
 */
public interface w_2 {
}
