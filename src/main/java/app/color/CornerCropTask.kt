/*
 * Cuts one square sample per corner code of a content rectangle. The config's sampling strategy
 * derives each square's size and inset from the bounds. The crops run concurrently, and the
 * bitmaps return in the order of the corner codes. Empty bounds yield an empty list.
 */
package app.color

import android.graphics.Bitmap
import android.graphics.Rect
import enums.CornerPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ui.icons.DispatcherProvider
import kotlin.coroutines.CoroutineContext

internal class CornerCropTask(
    private val bitmap: Bitmap,
    private val bounds: Rect,
    private val loader: ViewBitmapLoader,
    private val dispatcher: CoroutineContext
) {
    suspend fun run(scope: CoroutineScope): List<Bitmap> {
        val settings = loader.config

        // One square per corner, inset from the content bounds by the offset.
        val cropBounds: List<Rect> = if (bounds.isEmpty) {
            emptyList()
        } else {
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            CornerPosition.codes(4).map { code ->
                val config = settings.cropConfig as CropConfig
                val w = bounds.width()
                val h = bounds.height()
                // Offset and size depend only on the bounds, so every corner gets the same inset
                // and the same square size.
                val offsetSize = config.samplingStrategy.sampleSize(w, h, config.maxOffsetPx)
                val cropSize = config.samplingStrategy.sampleSize(w, h, config.maxSampleSizePx)

                when (CornerPosition.kindOf(code)) {
                    // Example: with bounds (0,0,200,100), offset 5 and size 20, kind 0 gives
                    // (5,5,25,25) and kind 3 gives (175,75,195,95).
                    0 -> Rect(
                        left + offsetSize, top + offsetSize,
                        left + offsetSize + cropSize, top + offsetSize + cropSize
                    )
                    1 -> Rect(
                        right - offsetSize - cropSize, top + offsetSize,
                        right - offsetSize, top + offsetSize + cropSize
                    )
                    2 -> Rect(
                        left + offsetSize, bottom - offsetSize - cropSize,
                        left + offsetSize + cropSize, bottom - offsetSize
                    )
                    3 -> Rect(
                        right - offsetSize - cropSize, bottom - offsetSize - cropSize,
                        right - offsetSize, bottom - offsetSize
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // In a CoroutineContext sum, the right-hand element replaces any left-hand element with
        // the same key. So the provider's dispatcher takes precedence over the passed one.
        return cropBounds.map { rect ->
            scope.async(dispatcher + DispatcherProvider.instance.dispatcher()) { bitmap.crop(rect) }
        }.awaitAll()
    }
}
