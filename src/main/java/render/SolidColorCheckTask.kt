package render

import android.view.View
import app.color.AverageColorCalculator
import app.media.ActivityHelperState

/**
 * Checks a solid colour (the calculator's default colour) against the view's backdrop: the colour
 * itself when it contrasts enough or there is no backdrop, else black or white.
 */
class SolidColorCheckTask(
    private val sampler: ColorSampler,
    private val matcher: ColorMatcher,
    private val calculator: AverageColorCalculator,
    @JvmField val bounds: ActivityHelperState,
    private val config: CheckConfig,
) : (View) -> Int {
    override fun invoke(view: View): Int {
        val color = calculator.config.defaultColor
        val backdrop = sampler.sample(view, calculator) ?: return color
        return if (matcher.isLowContrast(color, backdrop, config)) matcher.contrasting(backdrop) else color
    }
}
