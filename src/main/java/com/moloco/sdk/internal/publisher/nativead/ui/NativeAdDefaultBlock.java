package com.moloco.sdk.internal.publisher.nativead.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The default native ad style's content (receiver, composer, changed). The renderer's styling is not
 * part of this build, so it draws nothing of its own.
 */
public final class NativeAdDefaultBlock {
    public static final Function3<Object, Object, Object, Object> block = (scope, composer, changed) -> Unit.INSTANCE;

    private NativeAdDefaultBlock() {
    }
}
