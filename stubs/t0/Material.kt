// Stand-in glue (Compose material, a served library): the real Text, Icon and ripple as the short names t0.i0_2, t0.u_2 and v0.u_2 call them, with the short names' values converted (modifier, packed colour and sp, a real text style or none, the stand-in ImageVector built by q1/*).
@file:JvmName("Material")

package t0

import androidx.compose.foundation.Indication
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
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

fun ripple(bounded: Boolean): Indication = androidx.compose.material.ripple(bounded)
