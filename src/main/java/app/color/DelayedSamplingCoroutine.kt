package app.color

import io.bidmachine.j1_2
import kotlin.coroutines.CoroutineContext

/**
 * delayMillis and the sampling block are passed to j1_2.l1 unchanged.
 */
suspend fun delayedSample(delayMillis: Long, owner: RectHandler, context: CoroutineContext) =
    j1_2.l1(delayMillis) { sampleView(owner, context) }
