package app.color

/**
 * What a bounds search looks for: the background colour (null = the region's top-left pixel) and
 * the scales of the search.
 */
class SamplingParams(val seedColor: Int?, val scaleX: Float, val scaleY: Float, val scaleZ: Float)
