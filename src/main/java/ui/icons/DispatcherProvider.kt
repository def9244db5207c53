package ui.icons

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the colour sampler runs on: CPU work and blocking (background) work.
 */
class DispatcherProvider {

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun background(): CoroutineDispatcher = Dispatchers.IO

    companion object {
        @JvmField
        val instance = DispatcherProvider()
    }
}
