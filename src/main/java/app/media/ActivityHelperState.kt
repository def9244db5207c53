package app.media

import android.graphics.Rect
import app.color.Edge
import app.color.SamplerHolder
import lp.PixelsExtractor
import ranges.IntSpan
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * One content-bounds search: finds, from each edge of a region, the first row or column that is not
 * the background colour (the sampler's seed colour, or else the region's top-left pixel).
 */
class ActivityHelperState() {
    var config: Any? = null
    var sampler: SamplerHolder? = null
    var pixelsExtractor: PixelsExtractor = PixelsExtractor()
    var coroutineContext: CoroutineContext = EmptyCoroutineContext

    /**
     * The inclusive position of the content edge seen from [edge], or null when the whole scan is
     * background. [pixels] are the region's pixels, row by row; [span] limits a Left/Right scan to
     * the rows between the Top and Bottom edges. Without alpha, the alpha channel is not compared.
     */
    fun extract(edge: Edge, bounds: Rect, pixels: IntArray, hasAlpha: Boolean, span: IntSpan?): Int? {
        val width = bounds.width()
        val height = bounds.height()
        if (width <= 0 || height <= 0) return null
        val mask = if (hasAlpha) -1 else 0x00FFFFFF
        val background = (sampler?.params?.seedColor ?: pixels[0]) and mask
        val rows = if (span != null) (span.first - bounds.top)..(span.last - bounds.top) step span.step else 0 until height
        fun isContent(x: Int, y: Int) = (pixels[y * width + x] and mask) != background
        return when (edge) {
            Edge.Top -> (0 until height).firstOrNull { y -> (0 until width).any { isContent(it, y) } }?.plus(bounds.top)
            Edge.Bottom -> (height - 1 downTo 0).firstOrNull { y -> (0 until width).any { isContent(it, y) } }?.plus(bounds.top)
            Edge.Left -> (0 until width).firstOrNull { x -> rows.any { isContent(x, it) } }?.plus(bounds.left)
            Edge.Right -> (width - 1 downTo 0).firstOrNull { x -> rows.any { isContent(x, it) } }?.plus(bounds.left)
        }
    }

    /** The kind a caller made it for (MultiTargetCallback passes 5); it changes nothing here. */
    constructor(kind: Int) : this()
}
