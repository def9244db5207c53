// The lowered lambdas of the ad renderer's composables in app.util.MiscUtils: restart blocks
// (l0_2, n0_2, c_2, l_2, m_2) that run the composable again with the same arguments, the
// partial-star draw block (m0_2), the button wrapper (n) and the play-time counter effect (q_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.ui.graphics.drawscope.clipRect
import app.util.MiscUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.m_2 as CompanionViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Restarts RatingBar. */
class l0_2(
    private val rating: Float, private val maxStars: Int, private val starSize: Float, private val filledColor: Long,
    private val emptyColor: Long, private val textSize: Int, private val modifier: h1.m_2?, private val changed: Int,
    private val defaults: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.RatingBar(rating, maxStars, starSize, filledColor, emptyColor, textSize, modifier, composer as w0.k_2, changed or 1, defaults)
        return Unit
    }
}

/** Restarts RatingStar. */
class n0_2(
    private val size: Float, private val filledColor: Long, private val emptyColor: Long, private val changed: Int,
    private val defaults: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.RatingStar(size, filledColor, emptyColor, composer as w0.k_2, changed or 1, defaults)
        return Unit
    }
}

/** Restarts CompanionAd. */
class c_2(
    private val viewModel: CompanionViewModel, private val onClick: lq.a?, private val modifier: h1.m_2?,
    private val changed: Int, private val defaults: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.CompanionAd(viewModel, onClick, modifier, composer as w0.k_2, changed or 1, defaults)
        return Unit
    }
}

/** Restarts AdButton. */
class l_2(
    private val scope: n0.p_2, private val adViewModel: b0_2, private val buttonState: a0_2?, private val content: lq.c_2?,
    private val activeContent: lq.c_2?, private val inactiveContent: lq.c_2?, private val changed: Int, private val defaults: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.AdButton(scope, adViewModel, buttonState, content, activeContent, inactiveContent, composer as w0.k_2, changed or 1, defaults)
        return Unit
    }
}

/** Restarts AdControls. */
class m_2(
    private val scope: n0.p_2, private val stateFlow: zq.y1_2, private val onClick: lq.a, private val onEvent: lq.e_2,
    private val controls: lq.c_2, private val enabled: Boolean, private val changed: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.AdControls(scope, stateFlow, onClick, onEvent, controls, enabled, composer as w0.k_2, changed or 1)
        return Unit
    }
}

/** Draw blocks of the rating star (kind 0: the filled half is drawn over the left half only). */
class m0_2(private val kind: Int) : lq.e_2 {
    @JvmField
    var clipFraction = 0f

    override fun invoke(drawScope: Any?): Any {
        clipFraction = 0.5f
        val scope = drawScope as androidx.compose.ui.graphics.drawscope.ContentDrawScope
        scope.clipRect(right = scope.size.width * clipFraction) { scope.drawContent() }
        return Unit
    }
}

/** The button wrapper: draws the chosen content in the button's scope. */
class n(
    private val scope: n0.p_2, private val adViewModel: b0_2, private val content: lq.c_2, private val isThirdState: Boolean
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke(scope, composer, (changed as Int) and 0xe)
        return Unit
    }
}

/** Counts the seconds the ad plays: once a second, until the state is completed. */
class q_2(
    private val state: androidx.compose.runtime.State<Any?>, private val counter: w0.j1_2, continuation: Any?
) : lq.g_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any = {
            while (state.value !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2) {
                delay(1000)
                if (state.value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2) {
                    counter.value = (counter.value as Int) + 1
                }
            }
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any>)
    }
}
