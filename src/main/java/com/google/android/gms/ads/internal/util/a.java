package com.google.android.gms.ads.internal.util;

/**
 * String building helper.
 */
public final class a {
    /**
     * Appends the text, the number and the suffix to the builder and gives the text.
     */
    public static String j(StringBuilder sb, String text, int number, String suffix) {
        sb.append(text);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /** The SDK service at index (com.moloco.sdk.internal.ortb.ServiceFactory), built on first use. */
    public static kotlin.Lazy l(int index) {
        return kotlin.LazyKt.lazy(new com.moloco.sdk.internal.ortb.ServiceFactory(index));
    }
}
