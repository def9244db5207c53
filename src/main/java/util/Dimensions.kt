package util

import android.content.Context

/** dp to pixel conversion. */
object Dimensions {
    @JvmStatic
    fun toPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
}
