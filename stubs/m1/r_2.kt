// Stand-in for Compose UI's Color companion under an obfuscated name (androidx.compose.ui.graphics, a served library): the real colours, packed (ARGB in the high 32 bits for sRGB); a, b and argb hand on to the real copy, equals and toArgb.
package m1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object r_2 {
    /** Black */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** White */
    @JvmField
    val d: Long = Color.White.value.toLong()

    /** LightGray */
    @JvmField
    val c: Long = Color.LightGray.value.toLong()

    /** Unspecified */
    @JvmField
    val i: Long = Color.Unspecified.value.toLong()

    /** The colour with its alpha replaced. */
    @JvmStatic
    fun a(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** equals of two colours */
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The colour as an Android ARGB int. */
    @JvmStatic
    fun argb(color: Long): Int = Color(color.toULong()).toArgb()
}
