package scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The coroutine scope an ad view's work runs in. */
class WorkScope(override val coroutineContext: CoroutineContext) : CoroutineScope
