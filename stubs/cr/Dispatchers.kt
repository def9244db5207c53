// Stand-ins for obfuscated names of kotlinx-coroutines' dispatcher classes (a served library): e_2 is a
// scheduler dispatcher, d_2.c the IO dispatcher; each hands its work on to the real Dispatchers.
@file:JvmName("DispatcherStandIns")

package cr

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class e_2(private val delegate: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}

class d_2 private constructor() : e_2(Dispatchers.IO) {
    companion object {
        @JvmField
        val c = d_2()
    }
}
