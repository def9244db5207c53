/*
 * Holds three optional click actions for the toggle; NativeAdContainer hands only first to the
 * toggle button.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;

/**
 * The three actions of a toggle button.
 */
public final class ToggleCallbacks {
    /**
     * May be null; the toggle then flips its icon on click and runs nothing.
     */
    public final Function0<?> first;
    public final Function0<?> second;
    public final Function0<?> third;

    public ToggleCallbacks(Function0<?> first, Function0<?> second, Function0<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
