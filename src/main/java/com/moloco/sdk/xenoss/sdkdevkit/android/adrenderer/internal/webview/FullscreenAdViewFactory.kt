/*
 * Produces the fullscreen ad view from a Context. invoke forwards the stored web view, duration,
 * callbacks and options to renderer.H and casts the result to View. The constructor that built the
 * object fixes mode. Mode then decides how the close and skip callbacks are wrapped and whether
 * H's final flag is true or false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import callbacks.CallbackAdapter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder
import lq.a
import lq.b_2
import lq.e_2
import s2.d_2
import zq.g1_2

class FullscreenAdViewFactory : e_2 {
    val mode: Int
    val renderer: b_2
    val webView: WebView
    val duration: Int
    val canClose: g1_2
    val onButtonRendered: e_2
    val options: PlayerHolder?
    val onCloseOrSkipButtonShown: a
    val onClose: a

    /**
     * Selected when the PlayerHolder argument comes before onCloseOrSkipButtonShown, and sets mode
     * 1. Both constructors take the same types and differ only in this order.
     */
    constructor(
        renderer: b_2,
        webView: WebView,
        duration: Int,
        canClose: g1_2,
        onButtonRendered: e_2,
        options: PlayerHolder?,
        onCloseOrSkipButtonShown: a,
        onClose: a,
    ) {
        mode = 1
        this.renderer = renderer
        this.webView = webView
        this.duration = duration
        this.canClose = canClose
        this.onButtonRendered = onButtonRendered
        this.options = options
        this.onCloseOrSkipButtonShown = onCloseOrSkipButtonShown
        this.onClose = onClose
    }

    /**
     * Putting the skip-shown callback before options selects this constructor and mode 0.
     */
    constructor(
        renderer: b_2,
        webView: WebView,
        duration: Int,
        canClose: g1_2,
        onButtonRendered: e_2,
        onCloseOrSkipButtonShown: a,
        options: PlayerHolder?,
        onClose: a,
    ) {
        mode = 0
        this.renderer = renderer
        this.webView = webView
        this.duration = duration
        this.canClose = canClose
        this.onButtonRendered = onButtonRendered
        this.onCloseOrSkipButtonShown = onCloseOrSkipButtonShown
        this.options = options
        this.onClose = onClose
    }

    override fun invoke(p1: Any?): Any? {
        val context = p1 as Context
        // Mode 1 swaps the callback roles. The skip-shown callback fills the close slot, wrapped
        // with canClose in ConditionalInvoker, and onClose moves to the next slot inside a
        // CallbackAdapter. The last argument is true.
        return when (mode) {
            // In mode 0, onClose is wrapped with canClose in ConditionalInvoker, the skip-shown
            // callback passes through unchanged, and the last argument is false.
            0 -> renderer.H(
                context,
                webView,
                duration,
                canClose,
                onButtonRendered,
                ConditionalInvoker(canClose, onClose, 1),
                onCloseOrSkipButtonShown,
                options,
                d_2(WebViewDefaults.defaultSize),
                false,
            ) as View
            else -> renderer.H(
                context,
                webView,
                duration,
                canClose,
                onButtonRendered,
                ConditionalInvoker(canClose, onCloseOrSkipButtonShown, 3),
                CallbackAdapter(1, onClose),
                options,
                d_2(WebViewDefaults.defaultSize),
                true,
            ) as View
        }
    }
}
