/*
 * Averages the colours of a bitmap region: the rectangle is clamped to the bitmap, its pixels are
 * read through the PixelsExtractor, and every stepSize-th pixel is summed per channel, while
 * config supplies the fallback colour and the step bounds.
 */
package app.color

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import lp.PixelsExtractor
import up.ServiceLocator
import zn.Base64Decoder

class AverageColorCalculator(
    val config: SamplingConfig2,
    val pixelsExtractor: PixelsExtractor
) {
    fun computeAverageColor(bitmap: Bitmap, rect: Rect): Int {
        // For example, a 100x80 bitmap with rect (-10,5,120,50) clamps to (0,5,100,50), and an
        // empty clamp returns config.defaultColor before any pixels are read.
        val rect2 = Rect(
            Math.max(0, rect.left),
            Math.max(0, rect.top),
            Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom)
        ).takeIf { !it.isEmpty } ?: return config.defaultColor

        val pixels = pixelsExtractor.extractPixels(bitmap, rect2)
        val area = rect2.width() * rect2.height()
        // A 100x45 area against a maxDimensionPx of 100 gives 4500/10000 = 0.45.
        val areaRatio = area.toFloat() / (config.maxDimensionPx * config.maxDimensionPx)
        // Larger areas are sampled with a wider step between pixels.
        val stepSize = ServiceLocator.roundToInt(
            Base64Decoder.lerp(config.minSampleStepPx, config.maxSampleStepPx, areaRatio)
        )

        val channels = if (bitmap.hasAlpha()) 4 else 3
        val total = FloatArray(channels)
        var count = 0L

        // Each stepSize-th index is summed, and count lets the sums become means.
        for (i in 0..pixels.size - 1 step stepSize) {
            val pixel = pixels[i]
            total[0] += Base64Decoder.red(pixel)
            total[1] += Base64Decoder.green(pixel)
            total[2] += Base64Decoder.blue(pixel)
            if (channels > 3) {
                total[3] += Base64Decoder.alpha(Color.alpha(pixel))
            }
            count++
        }

        val rAvg = total[0] / count
        val gAvg = total[1] / count
        val bAvg = total[2] / count
        // This is only set when alpha was summed, and null selects Color.rgb.
        val aAvg = total.getOrNull(3)?.div(count)

        return aAvg?.let {
            Color.argb(it, rAvg, gAvg, bAvg)
        } ?: Color.rgb(rAvg, gAvg, bAvg)
    }
}
