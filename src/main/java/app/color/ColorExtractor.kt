/*
 * Builds colour-sampling objects from one shared SamplingSettings instance. The fixed state is
 * created at construction and handed to every request or calculator built later: the settings, the
 * coroutine context, one PixelsExtractor, and a SamplerHolder and SamplingConfig that are both
 * derived from settings.samplingParams.strategyValue. buildRequest and createSampler each take an
 * optional seed colour, and resolveContrast and resolveColor just forward to them.
 */
package app.color

import app.media.ActivityHelperState
import io.ktor.utils.io.t0_2
import sampling.SamplingStrategy
import lp.PixelsExtractor
import ui.icons.DispatcherProvider
import up.ServiceLocator

class ColorExtractor {

    val coroutineContext = ServiceLocator.defaultContext() + DispatcherProvider.instance.dispatcher()

    val settings = SamplingSettings()
    val requestLazy = t0_2.u(InitializerLambda(this, 2))
    val sizeLazy = t0_2.u(ViewProvider.instance)
    val factoryLazy = t0_2.u(ValueProvider.instance)
    val handlerLazy = t0_2.u(InitializerLambda(this, 0))
    val cacheLazy = t0_2.u(CacheFactory)
    val dispatcherLazy = t0_2.u(InitializerLambda(this, 1))
    val pixelsExtractor = PixelsExtractor()
    val sampler: SamplerHolder = SamplerHolder(
        CropConfig(
            maxOffsetPx = settings.maxOffsetPx,
            maxSampleSizePx = settings.maxSampleSizePx,
            samplingStrategy = SamplingStrategy(
                settings.samplingParams.strategyValue,
                3
            )
        )
    )

    val config = SamplingConfig(SamplingStrategy(settings.samplingParams.strategyValue, 3))

    fun buildRequest(seedColor: Int?): ActivityHelperState {
        val params = SamplingParams(
            seedColor = seedColor,
            scaleX = settings.scaleX,
            scaleY = settings.scaleY,
            scaleZ = settings.scaleZ
        )
        // Each request gets its own SamplerHolder built from the seed, while config and
        // pixelsExtractor are shared with this instance and with other requests.
        val sampler = SamplerHolder(params)
        return ActivityHelperState().apply {
            this.config = this@ColorExtractor.config
            this.sampler = sampler
            this.pixelsExtractor = this@ColorExtractor.pixelsExtractor
            this.coroutineContext = this@ColorExtractor.coroutineContext + DispatcherProvider.instance.dispatcher()
        }
    }

    fun createSampler(seedColor: Int?): AverageColorCalculator {
        val range = settings.stepRange
        // maxDimensionPx reuses strategyValue, so the calculator's area ratio is measured against
        // the same value the sampler config uses, and a null seed falls back to the fixed default
        // colour.
        return AverageColorCalculator(
            config = SamplingConfig2(
                defaultColor = seedColor ?: -16777216,
                maxDimensionPx = settings.samplingParams.strategyValue,
                minSampleStepPx = range.minStepPx,
                maxSampleStepPx = range.maxStepPx
            ),
            pixelsExtractor = pixelsExtractor
        )
    }

    /**
     * These are created only on first access, through Kotlin's lazy.
     */
    val configLazy: Lazy<render.CheckConfig> = lazy { render.CheckConfig() }
    val runnerLazy: Lazy<tasks.TaskRunner> = lazy { tasks.TaskRunner }
    val samplerLazy: Lazy<render.ColorSampler> = lazy { render.ColorSampler() }
    val matcherLazy: Lazy<render.ColorMatcher> = lazy { render.ColorMatcher() }
    /**
     * Returns the existing sampler, and no new holder is built.
     */
    val gradientParams: SamplerHolder get() = sampler

    fun resolveColor(seedColor: Int?): AverageColorCalculator = createSampler(seedColor)

    fun resolveContrast(seedColor: Int?): ActivityHelperState = buildRequest(seedColor)
}
