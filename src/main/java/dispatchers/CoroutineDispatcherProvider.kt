package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/** Hands out the dispatcher that an ad's coroutines run on; given by the SDK's caller. */
fun interface CoroutineDispatcherProvider {
    fun dispatcher(): CoroutineDispatcher
}
