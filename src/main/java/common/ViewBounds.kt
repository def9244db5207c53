package common

import android.graphics.Rect
import android.view.View

object ViewBounds {
    /** The view's bounds in its window, moved by its translation. */
    @JvmStatic
    fun getAdjustedWindowBounds(view: View): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
