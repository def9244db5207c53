package lp

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Reads the pixels of a region of a bitmap, row by row.
 */
class PixelsExtractor {

    fun extractPixels(bitmap: Bitmap, rect: Rect): IntArray {
        val pixels = IntArray(rect.width() * rect.height())
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height())
        return pixels
    }

    /** The region's pixels, for scanning its edges (rect.width() per row). */
    fun extractProfile(bitmap: Bitmap, rect: Rect): IntArray = extractPixels(bitmap, rect)
}
