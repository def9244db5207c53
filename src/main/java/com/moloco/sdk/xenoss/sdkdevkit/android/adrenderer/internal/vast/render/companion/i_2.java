package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The companion view model: q holds the resource to show (null: none); shown, clicks and disposed count what it was told.
 */
public class i_2 implements m_2 {
    public final MutableStateFlow<Object> q = StateFlowKt.MutableStateFlow(null);
    public boolean shown;
    public int clicks;
    public boolean disposed;

    @Override
    public void onDisplayStarted() {
        shown = true;
    }

    @Override
    public void onClick(Object position) {
        clicks++;
    }

    @Override
    public void onDisposed() {
        disposed = true;
    }
}
