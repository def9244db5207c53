package e7

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.m_2

/** Kind 28: the dispose effect of a companion ad; on dispose the view model is told. */
class f0_2(private val target: Any, private val kind: Int) : lq.e_2 {
    override fun invoke(scope: Any?): Any = object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() {
            (target as m_2).onDisposed()
        }
    }
}
