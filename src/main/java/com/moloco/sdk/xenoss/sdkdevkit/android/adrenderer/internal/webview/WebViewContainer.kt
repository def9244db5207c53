/*
 * Turns a web view into either a full-size FrameLayout holding it or a WebViewEffectResult bound
 * to it, chosen by mode.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import effects.WebViewEffectResult


class WebViewContainer(
    val webView: WebView,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Wraps the web view in a full-size container
            0 -> FrameLayout(p1 as Context).apply {
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.visibility = View.VISIBLE
                // -1 is MATCH_PARENT for both width and height. addView throws if the web view
                // already has a parent.
                addView(webView, ViewGroup.LayoutParams(-1, -1))
            }
            // Disposable effect result bound to the web view
            else -> WebViewEffectResult(webView, 6)
        }
    }
}
