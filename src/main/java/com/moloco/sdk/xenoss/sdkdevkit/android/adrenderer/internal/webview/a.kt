package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView

/**
 * WebViewContainer under the name the renderer calls it by: mode 0 builds the container view,
 * mode 1 the dispose effect.
 */
class a(webView: WebView, mode: Int) : lq.e_2 {
    private val container = WebViewContainer(webView, mode)

    override fun invoke(p1: Any?): Any? = container.invoke(p1)
}
