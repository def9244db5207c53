/*
 * Receives the result of the bridge's ready-notification script call, emitting a completion metric
 * and logging the returned value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import android.webkit.ValueCallback
import com.moloco.sdk.acm.MetricsEvent
import com.moloco.sdk.internal.MolocoLogger

internal class NotifyReadyCallback(private val bridge: TemplateBridgeImpl): ValueCallback<String> {
    override fun onReceiveValue(result: String?) {
        bridge.recorder.emit(
            MetricsEvent("template_bridge_notify_ready_completed").apply {
                // Records whether the web view was attached to a window at the moment the call
                // finished, as a string attribute.
                withAttribute("attached", bridge.templateWebView.isAttachedToWindow.toString())
            }
        )
        MolocoLogger.info("TemplateBridgeImpl", "notifyReadyEvent call completed, result: ${result}")
    }
}
