/*
 * Converts dp to whole pixels by scaling with display density and rounding.
 */
package units

import android.content.Context

/** Unit conversion. */
object Base64Decoder {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = Math.round(dp * context.resources.displayMetrics.density)
}
