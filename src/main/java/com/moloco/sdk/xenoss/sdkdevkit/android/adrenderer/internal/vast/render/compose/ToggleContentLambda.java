/*
 * Fits a three-argument composable into a two-argument content slot, passing a null receiver and a
 * zero change mask.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The toggle's content: runs the given style's composable.
 */
public final class ToggleContentLambda implements Function2<Object, Object, Object> {
    public final Object style;

    public ToggleContentLambda(Object style) {
        this.style = style;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object composer, Object changed) {
        ((kotlin.jvm.functions.Function3) style).invoke(null, composer, 0);
        return Unit.INSTANCE;
    }
}
