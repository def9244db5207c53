package app.color

/**
 * Samples decoded bitmaps with [sampler].
 */
class BitmapDecoder(@JvmField val sampler: AverageColorCalculator)
