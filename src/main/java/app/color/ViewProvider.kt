package app.color

/**
 * Lazy size calculator of a ColorExtractor: the fitting one.
 */
class ViewProvider : () -> SizeCalculator {
    override fun invoke(): SizeCalculator = ScaledSizeCalculator.fitInstance

    companion object {
        @JvmField
        val instance = ViewProvider()
    }
}
