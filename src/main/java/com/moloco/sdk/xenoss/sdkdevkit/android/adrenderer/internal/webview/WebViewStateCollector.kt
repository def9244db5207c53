package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StateReader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.StateFlowCollector
import w0.d0_2
import w0.j1_2
import zq.g1_2

class WebViewStateCollector(
    val source: j1_2,
    val canClose: g1_2,
) {
    /**
     * A snapshot flow does not complete by itself, so this suspends until the calling coroutine is
     * cancelled.
     */
    suspend operator fun invoke() {
        // Observes the state as a snapshot flow and forwards its values to canClose
        d0_2.M(StateReader(source, 5))
            .collect(StateFlowCollector(canClose, 1))
    }
}
