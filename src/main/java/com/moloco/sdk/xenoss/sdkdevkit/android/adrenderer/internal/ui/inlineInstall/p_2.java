package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

/** Told of the inline install's text. */
public interface p_2 {
    void a(String value);
}
