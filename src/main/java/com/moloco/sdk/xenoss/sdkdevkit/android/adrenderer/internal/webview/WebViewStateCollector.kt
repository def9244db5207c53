package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StateReader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.StateFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lq.g_2
import w0.d0_2
import w0.j1_2
import zq.g1_2

class WebViewStateCollector(
    val source: j1_2,
    val canClose: g1_2,
) : g_2 {
    /** The form LaunchedEffect's block is built in; the continuation is not kept. */
    constructor(source: j1_2, canClose: g1_2, continuation: Continuation<*>?) : this(source, canClose)

    /** Runs as LaunchedEffect's block: p1 is the effect's scope, p2 its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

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
