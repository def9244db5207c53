package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The WebView that shows a template ad. */
class TemplateWebView(context: Context) : WebView(context) {
    /** Loads the ad markup; true once the page has finished, false if the main frame fails. */
    suspend fun awaitLoadMarkup(adm: String): Boolean = suspendCancellableCoroutine { cont ->
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (cont.isActive) cont.resume(true)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true && cont.isActive) cont.resume(false)
            }
        }
        loadDataWithBaseURL(null, adm, "text/html", "UTF-8", null)
    }
}
