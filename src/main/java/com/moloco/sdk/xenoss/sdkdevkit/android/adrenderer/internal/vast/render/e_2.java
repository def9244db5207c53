/*
 * The shared not-started state, where WebViewScreen's progress flow begins.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * Not started.
 */
public final class e_2 extends f_2 {
    public static final e_2 INSTANCE = new e_2();
}
