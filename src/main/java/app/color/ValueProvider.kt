package app.color

/**
 * Lazy size calculator of a ColorExtractor: the filling one.
 */
class ValueProvider : () -> SizeCalculator {
    override fun invoke(): SizeCalculator = ScaledSizeCalculator.fillInstance

    companion object {
        @JvmField
        val instance = ValueProvider()
    }
}
