package render

import android.view.View
import app.color.AverageColorCalculator
import app.color.SamplerHolder
import app.media.ActivityHelperState

/** Samples the backdrop of a view that gets a gradient; the default colour when there is none. */
class GradientCheckTask(
    private val sampler: ColorSampler,
    private val matcher: ColorMatcher,
    private val calculator: AverageColorCalculator,
    @JvmField val samplerHolder: SamplerHolder,
    @JvmField val bounds: ActivityHelperState,
    private val config: CheckConfig,
) : (View) -> Int {
    override fun invoke(view: View): Int = sampler.sample(view, calculator) ?: calculator.config.defaultColor
}
