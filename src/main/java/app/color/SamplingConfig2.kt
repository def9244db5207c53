/*
 * Holds the settings AverageColorCalculator reads, with value equality over all five fields and
 * samplingStrategy defaulting to ScaledSizeCalculator.fitInstance.
 */
package app.color

class SamplingConfig2(
    val defaultColor: Int,
    val maxDimensionPx: Int,
    val minSampleStepPx: Int,
    val maxSampleStepPx: Int,
    val samplingStrategy: ScaledSizeCalculator = ScaledSizeCalculator.fitInstance
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SamplingConfig2) return false

        if (defaultColor != other.defaultColor) return false
        if (maxDimensionPx != other.maxDimensionPx) return false
        if (minSampleStepPx != other.minSampleStepPx) return false
        if (maxSampleStepPx != other.maxSampleStepPx) return false
        if (samplingStrategy != other.samplingStrategy) return false

        return true
    }

    /**
     * Fields are folded with the multiplier 31 in the same order as equals, so 1,2,3,4 give 31810,
     * and then samplingStrategy's hash is added as 31810*31+hash.
     */
    override fun hashCode(): Int {
        var result = defaultColor
        result = 31 * result + maxDimensionPx
        result = 31 * result + minSampleStepPx
        result = 31 * result + maxSampleStepPx
        result = 31 * result + samplingStrategy.hashCode()
        return result
    }

    /**
     * The label reads Config, not SamplingConfig2.
     */
    override fun toString(): String {
        return "Config(defaultColor=$defaultColor, maxDimensionPx=$maxDimensionPx, minSampleStepPx=$minSampleStepPx, maxSampleStepPx=$maxSampleStepPx, samplingStrategy=$samplingStrategy)"
    }
}
