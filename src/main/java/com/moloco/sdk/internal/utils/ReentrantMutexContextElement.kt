/*
 * A coroutine context element whose key wraps a Mutex, so a context can be queried for the entry
 * of that mutex.
 */
package com.moloco.sdk.internal.utils

import kotlin.coroutines.CoroutineContext

internal class ReentrantMutexContextElement(private val contextKey: ReentrantMutexContextKey) :
    CoroutineContext.Element {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    /**
     * Returning the constructor's key lets context[contextKey] find this element.
     */
    override val key: CoroutineContext.Key<*>
        get() = contextKey
}
