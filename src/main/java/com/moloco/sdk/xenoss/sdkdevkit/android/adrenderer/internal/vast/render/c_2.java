/*
 * The shared completed state, which WebViewScreen sets once its countdown ends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * Completed.
 */
public final class c_2 extends f_2 {
    public static final c_2 INSTANCE = new c_2();
}
