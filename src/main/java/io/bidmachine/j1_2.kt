package io.bidmachine

import app.runtime.LocalHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shared helpers (result checks, number bounds, tree-local values).
 */
object j1_2 {

    /** A provided value whose default comes from [factory]. */
    @JvmStatic
    fun N0(factory: () -> Any?): LocalHolder = LocalHolder(factory)

    /** Throws the failure a continuation was resumed with, if [result] is one. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun Z0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** [value], but at least [minimum]. */
    @JvmStatic
    fun k0(value: Float, minimum: Float): Float = if (value < minimum) minimum else value

    /** Launches [block] in [scope]; a null [context] or [start] means the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: (CoroutineScope, Continuation<Unit>) -> Any?,
        defaults: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
