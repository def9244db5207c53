/*
 * Builds the fullscreen ad's Android view. H casts ten positional arguments and passes them, with
 * the constructor's duration and renderer, to a WebViewContent composable. That content is wrapped
 * by f0_2.p and installed in a new ComposeView, which H returns for the caller to attach.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder
import goods.show.sorting.puzzle.beauty.game.R
import lq.a
import lq.b_2
import lq.e_2
import lq.g_2
import s2.d_2
import wq.f0_2
import zq.g1_2

class FullscreenAdComposable(
    val duration: Long,
    val renderer: g_2,
) : b_2 {
    override fun H(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        p10: Any?,
    ): Any? {
        // Each argument is cast by position, so callers must pass them in exactly this order. A
        // wrong type, or a null where the cast is non-null, throws at the cast.
        val context = p1 as Context
        val webView = p2 as WebView
        val closeTimeInSec = p3 as Int
        val canClose = p4 as g1_2
        val onButtonRendered = p5 as e_2
        val onClose = p6 as a
        val onCloseOrSkipButtonShown = p7 as a
        val playerHolder = p8 as PlayerHolder?
        val sizeState = p9 as d_2?
        val isVastVideo = p10 as Boolean
        val view = ComposeView(context)
        // A fixed resource id lets the returned view be found later with findViewById.
        view.id = R.id.moloco_fullscreen_ad_view_id
        val content = f0_2.p(
                553564605,
                WebViewContent(
                    webView,
                    canClose,
                    closeTimeInSec,
                    onButtonRendered,
                    onClose,
                    onCloseOrSkipButtonShown,
                    duration,
                    renderer,
                    playerHolder,
                    sizeState,
                    isVastVideo,
                    1,
                ),
                true,
            )
        // setContent only stores the lambda; content is invoked with the current composer when the
        // view composes, not here.
        view.setContent { content.invoke(currentComposer, 0) }
        return view
    }
}
