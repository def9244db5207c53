package app.color

/**
 * Crops corner samples of a bitmap, set up by [config] (its cropConfig is a CropConfig), and
 * samples their colour with [sampler].
 */
class ViewBitmapLoader(val config: SamplerHolder, @JvmField val sampler: AverageColorCalculator)
