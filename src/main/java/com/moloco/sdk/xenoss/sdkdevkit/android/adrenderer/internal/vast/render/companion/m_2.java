package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/**
 * The view model of a companion ad: told when it is shown, clicked and disposed.
 */
public interface m_2 {
    void onDisplayStarted();

    void onClick(Object position);

    void onDisposed();
}
