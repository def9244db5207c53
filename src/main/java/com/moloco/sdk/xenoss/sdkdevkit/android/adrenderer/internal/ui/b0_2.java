package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/**
 * The content of an ad button.
 */
public interface b0_2 {
}
