// Stand-in glue (Compose material, a served library): the real Text, Icon and ripple as the short names t0.i0_2, t0.u_2 and v0.u_2 call them, with the short names' values converted (modifier, packed colour and sp, a real text style or none, the stand-in ImageVector built by q1/*); adButton is kf.a.r's ad button (its label's Text and Icon in a clickable box of the given height, padding and background, placed by the alignment).
@file:JvmName("Material")

package t0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun text(text: String, modifier: h1.m_2?, color: Long, fontSize: Long, maxLines: Int, style: Any?) {
    Text(text, h1.m_2.real(modifier), Color(color.toULong()), if (fontSize == 0L) TextUnit.Unspecified else Float.fromBits(fontSize.toInt()).sp, maxLines = maxLines,
        style = style as? TextStyle ?: LocalTextStyle.current)
}

@Composable
fun icon(icon: q1.e_2, modifier: h1.m_2?, tint: Long) {
    Icon(realVector(icon), null, h1.m_2.real(modifier), Color(tint.toULong()))
}

/** The real ImageVector of the stand-in one: its root group's paths, each with its fill. */
fun realVector(icon: q1.e_2): ImageVector {
    val builder = ImageVector.Builder(icon.name, icon.defaultWidth.dp, icon.defaultHeight.dp, icon.viewportWidth, icon.viewportHeight)
    for (child in icon.root.j) {
        val path = child as q1.q1_2
        val nodes = path.pathData.map {
            when (it) {
                is q1.m_2 -> PathNode.MoveTo(it.x, it.y)
                is q1.t_2 -> PathNode.RelativeLineTo(it.dx, it.dy)
                is w0.s1_2.LineTo -> PathNode.LineTo(it.x, it.y)
                else -> PathNode.Close
            }
        }
        val fill = (path.fill as? m1.k0_2)?.let { SolidColor(Color(it.value.toULong())) }
        builder.addPath(nodes, fill = fill, fillAlpha = path.fillAlpha)
    }
    return builder.build()
}

@Composable
fun adButton(alignment: h1.e_2?, padding: n0.h0_2, height: Long, background: Long, label: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.z_2, onClick: Any?) {
    Box(Modifier.fillMaxSize(), (alignment as? h1.a)?.alignment ?: Alignment.TopStart) {
        Row(Modifier.height(height.toInt().dp).background(Color(background.toULong())).clickable { (onClick as Function0<*>?)?.invoke() }
            .padding(padding), verticalAlignment = Alignment.CenterVertically) {
            val tint = Color(label.tint.color.toULong())
            Text(label.text, color = tint)
            Icon(painterResource(label.icon.resId), null, n0.p0_2.d(h1.k_2.b, label.iconWidth).real(), tint)
        }
    }
}

fun ripple(bounded: Boolean): Indication = androidx.compose.material.ripple(bounded)
