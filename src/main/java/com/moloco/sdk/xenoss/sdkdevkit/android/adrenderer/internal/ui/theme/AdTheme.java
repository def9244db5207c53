package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import kotlin.jvm.functions.Function2;

import w0.c0_2;
import w0.k_2;

/**
 * The ad screens' theme. The renderer's styling is not part of this build: the content is shown
 * as it is.
 */
public final class AdTheme {
    private AdTheme() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void apply(boolean darkTheme, Object content, k_2 composer, int changed, int defaults) {
        ((Function2) content).invoke(c0_2.unwrap(composer), 0);
    }
}
