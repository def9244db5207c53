/*
 * Reads the display metrics from a context's resources.
 */
package display

import android.content.Context
import android.util.DisplayMetrics

object DisplayUtils {
    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
}
