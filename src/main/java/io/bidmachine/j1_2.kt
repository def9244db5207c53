package io.bidmachine

import app.runtime.LocalHolder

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
}
