package app.color

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * delayMillis and the sampling block are passed to withTimeoutOrNull unchanged.
 */
suspend fun delayedSample(delayMillis: Long, owner: RectHandler, context: CoroutineContext) =
    withTimeoutOrNull(delayMillis) { sampleView(owner, context) }
