package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.util.MiscUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e_2
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The full-screen web-view ad: the WebView placed as UiHelpers' WebViewContent places it, over the
 * background colour, with the ad's controls (its close button) over it. The close time counts down
 * in seconds; at its end the controls are completed, the screen's state lets the ad close and onShow
 * is told that the close button is shown.
 */
@Composable
fun WebViewScreen(
    webView: WebView, closeTimeInSec: Int, canClose: w0.j1_2, onButtonRendered: lq.e_2, onClose: lq.a, onShow: lq.a,
    modifier: h1.m_2? = h1.k_2.b, color: Long, closeButton: lq.c_2, player: PlayerHolder?, size: Float, enabled: Boolean,
    webViewEvents: zq.k_2?
) {
    val progress = remember { MutableStateFlow<Any?>(e_2.INSTANCE) }
    val progressFlow = remember { @OptIn(ExperimentalForInheritanceCoroutinesApi::class) object : zq.y1_2, StateFlow<Any?> by progress {} }
    LaunchedEffect(closeTimeInSec) {
        for (second in 0 until closeTimeInSec) {
            progress.value = d_2(closeTimeInSec - second)
            delay(1000)
        }
        progress.value = c_2.INSTANCE
        canClose.value = true
        onShow.invoke()
    }
    Box(h1.m_2.real(modifier).fillMaxSize().background(Color(color))) {
        app.helpers.WebViewContent(webView, n0.p0_2.a(h1.k_2.b), player as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.w_2)
        MiscUtils.AdControls(n0.p_2.of(this), progressFlow, onClose, onButtonRendered, closeButton, enabled, w0.c0_2.of(currentComposer), 0)
    }
}

/** A web-view ad screen: the full-screen view that onEvent builds for WebContent, closing once its state allows. */
@Composable
fun WebViewAdScreen(webView: WebView, closeTimeInSec: Int, onRender: lq.e_2, onDismiss: lq.a, onEvent: lq.b_2, player: PlayerHolder?, onShow: lq.a) {
    val canClose = remember { zq.a2_2(false) }
    val renderer = remember(webView, onEvent) { AdContentRenderer(onEvent, webView, closeTimeInSec, canClose, onRender, player, onDismiss, onShow) }
    renderer.invoke(WebContent(), w0.c0_2.of(currentComposer), 0)
}
