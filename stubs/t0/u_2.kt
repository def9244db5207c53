// Stand-in for Compose material's Icon composable under an obfuscated name (a served library): b (the compiled form's vector icon) and a (the source form's painter icon, its drawable made the real painter) hand on to the real Icon.
package t0

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object u_2 {
    private val vectorIcon: @Composable (q1.e_2, h1.m_2?, Long) -> Unit = { i, m, t -> icon(i, m, t) }

    /** The compiled form calls with its composer: the composable lambda, run as lowered code. */
    @JvmStatic
    fun b(icon: q1.e_2, modifier: h1.m_2?, tint: Long, composer: w0.k_2?, changed: Int) {
        (vectorIcon as ComposableLambda).invoke(icon, modifier, tint, w0.c0_2.unwrap(composer)!!, 0)
    }

    @Composable
    @JvmStatic
    fun a(painter: p1.c_2, contentDescription: String?, modifier: h1.m_2?, tint: Long) {
        Icon(painterResource(painter.resId), contentDescription, h1.m_2.real(modifier), Color(tint.toULong()))
    }
}
