// The lowered lambdas of MiscUtils.CompanionAd, HtmlCompanion and StaticCompanion: the shown
// effect (c_2), the tap blocks (d_2, f_2) and the restart blocks (y0_2, a).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import app.util.MiscUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.m_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2

/** Tells the view model the companion is shown. */
class c_2(private val viewModel: m_2, continuation: Any?) : lq.g_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        viewModel.onDisplayStarted()
        return Unit
    }
}

/** A tap on the HTML companion, at the position given: the view model gets the click. */
class d_2(private val viewModel: m_2, continuation: Any?) : lq.g_2 {
    override fun invoke(position: Any?, continuation: Any?): Any {
        viewModel.onClick(position)
        return Unit
    }
}

/** A tap on the static companion, at the position given: the view model gets the click, then onClick runs. */
class f_2(private val viewModel: m_2, private val onClick: lq.a?, continuation: Any?) : lq.g_2 {
    override fun invoke(position: Any?, continuation: Any?): Any {
        viewModel.onClick(position)
        onClick?.invoke()
        return Unit
    }
}

/** Restarts HtmlCompanion (kind 0: before its view was found, 1: after). */
class y0_2(
    private val resource: q_2, private val modifier: h1.m_2?, private val changed: Int, private val defaults: Int,
    private val kind: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.HtmlCompanion(resource, modifier, composer as w0.k_2, changed or 1, defaults)
        return Unit
    }
}

/** Kind 0: restarts StaticCompanion. */
class a(
    private val resource: r_2, private val modifier: h1.m_2?, private val changed: Int, private val defaults: Int,
    private val kind: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.StaticCompanion(resource, modifier, composer as w0.k_2, changed or 1, defaults)
        return Unit
    }
}
