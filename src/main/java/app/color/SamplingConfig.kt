package app.color

import sampling.SamplingStrategy

/**
 * Generated equals compares only samplingStrategy; the constant 35 keeps hashCode consistent with
 * it.
 */
data class SamplingConfig(
    val samplingStrategy: SamplingStrategy
) {
    // The minimum content dimension is fixed at 35 px.
    override fun hashCode(): Int = 35.hashCode() * 31 + samplingStrategy.hashCode()

    override fun toString(): String =
        "Config(minContentDimensionPx=35, samplingStrategy=$samplingStrategy)"
}
