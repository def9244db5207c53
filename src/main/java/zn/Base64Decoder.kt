package zn

/**
 * Colour maths of the sampler: interpolation and ARGB channels as 0..1 floats.
 */
object Base64Decoder {

    /** Linear interpolation from [start] to [stop]; [fraction] outside 0..1 extrapolates. */
    @JvmStatic
    fun lerp(start: Int, stop: Int, fraction: Float): Float = start + (stop - start) * fraction

    @JvmStatic
    fun red(color: Int): Float = ((color shr 16) and 0xFF) / 255f

    @JvmStatic
    fun green(color: Int): Float = ((color shr 8) and 0xFF) / 255f

    @JvmStatic
    fun blue(color: Int): Float = (color and 0xFF) / 255f

    /** An alpha channel value (0..255) as 0..1. */
    @JvmStatic
    fun alpha(alpha: Int): Float = alpha / 255f
}
