@file:JvmName("ViewSnapshots")

package app.color

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws [view] into a new bitmap of its size (at least 1x1). */
fun captureViewSnapshot(config: ContentScanner.Config, view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
