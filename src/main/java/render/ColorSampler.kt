package render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import app.color.AverageColorCalculator

/** Samples the average colour of what lies behind a view in its parent. */
class ColorSampler {
    /** The backdrop colour, or null when the view has no laid-out parent view. */
    fun sample(view: View, calculator: AverageColorCalculator): Int? {
        val parent = view.parent as? View ?: return null
        if (parent.width <= 0 || parent.height <= 0 || view.width <= 0 || view.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(parent.width, parent.height, Bitmap.Config.ARGB_8888)
        val visibility = view.visibility
        view.visibility = View.INVISIBLE
        try {
            parent.draw(Canvas(bitmap))
        } finally {
            view.visibility = visibility
        }
        val rect = Rect(view.left, view.top, view.right, view.bottom)
        return calculator.computeAverageColor(bitmap, rect)
    }
}
