package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

/**
 * Toggle button defaults.
 */
public final class ToggleDefaults {
    /** The toggle's size, in dp. */
    public static final int size = 24;

    private ToggleDefaults() {
    }
}
