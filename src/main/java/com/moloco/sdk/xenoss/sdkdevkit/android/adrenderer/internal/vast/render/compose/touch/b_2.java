package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch;

/**
 * Tracks the touches of one pointer-input scope.
 */
public final class b_2 {
    public final Object scope;

    public b_2(Object scope) {
        this.scope = scope;
    }
}
