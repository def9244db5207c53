/*
 * Finds the content rectangle inside a region of a bitmap. It extracts a pixel profile once, then
 * searches for the top and bottom edges in parallel. It then searches for the left and right
 * edges, limited to the rows between those two, and rejects any result smaller than a size sampled
 * from the bounds.
 */
package app.color

import android.graphics.Bitmap
import android.graphics.Rect
import app.media.ActivityHelperState
import kotlinx.coroutines.CoroutineScope
import ranges.IntSpan
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class BoundsSearchTask(
    private val state: ActivityHelperState,
    private val bitmap: Bitmap,
    private val bounds: Rect
) {
    suspend fun run(scope: CoroutineScope): Rect? {
        val patterns = state.pixelsExtractor.extractProfile(bitmap, bounds)
        val hasAlpha = bitmap.hasAlpha()

        // Edges that could not be found are dropped, so fewer than two means no content.
        val verticalEdges = listOf(Edge.Top, Edge.Bottom).map { edge ->
            scope.async(state.coroutineContext) { state.extract(edge, bounds, patterns, hasAlpha, null) }
        }.awaitAll().filterNotNull()

        // Both vertical edges must be present because the horizontal search is bounded by them.
        // Since awaitAll keeps launch order, index 0 is Top and index 1 is Bottom.
        if (verticalEdges.size != 2) return null

        val horizontalEdges = listOf(Edge.Left, Edge.Right).map { edge ->
            scope.async(state.coroutineContext) { state.extract(edge, bounds, patterns, hasAlpha, IntSpan(verticalEdges[0], verticalEdges[1], 1)) }
        }.awaitAll().filterNotNull()

        if (horizontalEdges.size != 2) return null

        val config = state.config as SamplingConfig
        val minSize = config.samplingStrategy.sampleSize(bounds.width(), bounds.height(), 35)

        // Rect right and bottom are exclusive, so the inclusive edge indices get +1. For example,
        // columns 10 and 49 give a width of 40.
        val detected = Rect(
            horizontalEdges[0],
            verticalEdges[0],
            horizontalEdges[1] + 1,
            verticalEdges[1] + 1
        )

        return if (detected.width() >= minSize && detected.height() >= minSize) detected else null
    }
}
