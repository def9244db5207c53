package up

import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Shared helpers of the colour sampler: rounding and the base coroutine context.
 */
object ServiceLocator {

    /** Rounds half up to the nearest Int (NaN throws). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** A fresh supervisor job, so one failing sample does not cancel the others. */
    @JvmStatic
    fun defaultContext(): CoroutineContext = SupervisorJob()
}
