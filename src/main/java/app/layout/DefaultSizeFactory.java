/*
 * Supplies a new zero PaddingValues on each call, so no caller shares one.
 */
package app.layout;

import kotlin.jvm.functions.Function0;

/**
 * Default for DefaultSizes: no padding.
 */
public final class DefaultSizeFactory {
    public static final Function0<PaddingValues> FACTORY = () -> new PaddingValues(0f, 0f, 0f, 0f);

    private DefaultSizeFactory() {
    }
}
