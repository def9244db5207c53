/*
 * Stand-ins for ktor client engine internals under their obfuscated names (outside code): the
 * engine (d_2, f_2), the call-context markers (k_2.a, l_2) and the block that executes a request
 * (b_2).
 */
package bp

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface d_2 {
    suspend fun execute(data: gp.d_2): Any?
}

abstract class f_2(@JvmField val coroutineContext: CoroutineContext) : d_2

/** Marks a context as a call context. */
class k_2 private constructor() : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<k_2> {
        @JvmField
        val a = k_2()
    }
}

/** The context a call runs in, kept in that context. */
class l_2(@JvmField val callContext: CoroutineContext) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<l_2>
}

/** Executes the request on the engine. */
class b_2(private val engine: d_2, private val data: gp.d_2, private val unused: Continuation<*>?) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { engine.execute(data) }).startCoroutineUninterceptedOrReturn(continuation)
}
