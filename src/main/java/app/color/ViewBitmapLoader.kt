package app.color

/**
 * Crops corner samples of a bitmap, set up by [config] (its cropConfig is a CropConfig).
 */
class ViewBitmapLoader(val config: SamplerHolder)
