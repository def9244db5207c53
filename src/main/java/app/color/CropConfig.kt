/*
 * Holds pixel caps for the corner inset and crop size, plus the strategy that derives both from
 * the bounds.
 */
package app.color

import sampling.SamplingStrategy

data class CropConfig(
    val maxOffsetPx: Int,
    val maxSampleSizePx: Int,
    val samplingStrategy: SamplingStrategy
) {
    override fun toString(): String =
        "Config(maxOffsetPx=$maxOffsetPx, maxSampleSizePx=$maxSampleSizePx, samplingStrategy=$samplingStrategy)"
}
