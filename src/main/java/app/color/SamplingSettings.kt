package app.color

/**
 * Fixed settings of the colour sampler. Pixel sizes are meant for images of
 * [samplingParams].strategyValue px and shrink with smaller ones.
 */
class SamplingSettings {
    val maxOffsetPx = 5
    val maxSampleSizePx = 20
    val scaleX = 1f
    val scaleY = 1f
    val scaleZ = 1f
    val samplingParams = Reference(100)
    val stepRange = StepRange(1, 4)

    /** The image size the pixel settings are meant for. */
    class Reference(val strategyValue: Int)

    /** The pixel step of average sampling, from small to large regions. */
    class StepRange(val minStepPx: Int, val maxStepPx: Int)
}
