package k

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The tracker's coroutine scope (background, one failure does not cancel the rest). */
object l_2 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun b0(): CoroutineScope = scope
}
