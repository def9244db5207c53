/*
 * Exposes the same defaultStyle reference held by NativeAdStyles.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

public abstract class NativeAdDefaultStyles {
    public static final d1.f_2 defaultStyle = NativeAdStyles.defaultStyle;
}
