package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/**
 * An ad renderer's host side, as DecoratedRenderer combines it with a companion renderer.
 */
public interface PrivacyHost {
}
