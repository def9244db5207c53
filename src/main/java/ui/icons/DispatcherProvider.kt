package ui.icons

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that colour sampling and ad UI work run on: CPU work, blocking (background) work
 * and the main thread.
 */
class DispatcherProvider {

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun background(): CoroutineDispatcher = Dispatchers.IO

    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    companion object {
        @JvmField
        val instance = DispatcherProvider()
    }
}
