package sampling

/**
 * Scales a pixel size to the image: a size meant for images of [referencePx] shrinks with smaller
 * images (never below 1) and stays as it is for larger ones. [kind] names the strategy.
 */
data class SamplingStrategy(val referencePx: Int, val kind: Int) {

    fun sampleSize(width: Int, height: Int, maxPx: Int): Int {
        val ratio = maxOf(width, height).toFloat() / referencePx
        return maxOf(1, (maxPx * minOf(1f, ratio)).toInt())
    }
}
