package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/**
 * A button content of an icon and a label: the icon painter, the text, the icon width, the tint
 * and the tint alpha.
 */
public final class z_2 implements b0_2 {
    public final p1.c_2 icon;
    public final String text;
    public final long iconWidth;
    public final m1.h0_2 tint;
    public final long tintAlpha;

    public z_2(p1.c_2 icon, String text, long iconWidth, m1.h0_2 tint, long tintAlpha) {
        this.icon = icon;
        this.text = text;
        this.iconWidth = iconWidth;
        this.tint = tint;
        this.tintAlpha = tintAlpha;
    }
}
