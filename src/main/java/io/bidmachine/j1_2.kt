package io.bidmachine

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.runtime.LocalHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Coroutine and value helpers; they hand on to the Kotlin standard library and kotlinx, and I to
 * Compose foundation's Box.
 */
@Suppress("UNCHECKED_CAST")
object j1_2 {
    /** Throws the exception a failed result holds; a success passes. */
    @JvmStatic
    fun Z0(result: Any?) = ResultChecks.throwIfFailure(result)

    /** A provided value whose default comes from factory. */
    @JvmStatic
    fun N0(factory: Function0<*>): LocalHolder = LocalHolder(factory)

    /** value, but at least minimum. */
    @JvmStatic
    fun k0(value: Float, minimum: Float): Float = if (value < minimum) minimum else value

    /**
     * Starts block in context (none: the empty context) with scope as its receiver; the returned
     * job, a child of the context's job, completes with it.
     */
    @JvmStatic
    fun b0(scope: Any?, context: CoroutineContext?, start: Any?, block: (Any?, Continuation<Any?>) -> Any?, defaultsMask: Int): wq.u1_2 {
        val job = wq.u1_2(context?.get(Job))
        job.start(scope, context ?: EmptyCoroutineContext, block)
        return job
    }

    /** Launches block in scope on context; start (null: at once) and the mask are the launch defaults. */
    @JvmStatic
    fun M0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaultsMask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** The real Box, its content (a composable of (composer, changed)) run inside it with the composer. */
    private val box: @Composable (Modifier, Alignment, Boolean, Function2<Any?, Any?, Any?>) -> Unit =
        { modifier, alignment, propagate, content -> Box(modifier, alignment, propagate) { content.invoke(w0.c0_2.of(currentComposer), 0) } }

    /**
     * A Compose layout box (Moloco native ad): the real Box; a set bit of defaults (1 modifier, 2
     * alignment, 4 propagateMinConstraints) gives Box's own default for that argument.
     */
    @JvmStatic
    fun I(modifier: Any?, alignment: Any?, propagateMinConstraints: Any?, content: Any?, composer: w0.k_2?, changed: Int, defaults: Int) {
        (box as ComposableLambda).invoke(
            if ((defaults and 1) != 0) Modifier else h1.m_2.real(modifier as h1.m_2?),
            if ((defaults and 2) != 0) Alignment.TopStart else (alignment as h1.a).alignment,
            (defaults and 4) == 0 && propagateMinConstraints as Boolean,
            content, w0.c0_2.unwrap(composer)!!, 0)
    }

    /** semantics(mergeDescendants, properties) on modifier */
    @JvmStatic
    fun T0(modifier: h1.m_2, mergeDescendants: Boolean, properties: lq.e_2): h1.m_2 = modifier.B(Semantics(mergeDescendants, properties))

    /** A semantics modifier: its properties, set by the block on a map. */
    class Semantics(@JvmField val mergeDescendants: Boolean, block: lq.e_2) : h1.m_2 {
        @JvmField
        val properties: MutableMap<String, Any?> = HashMap()

        init {
            block.invoke(properties)
        }
    }

    /**
     * Runs block (a suspend function of the scope) in context, blocking the calling thread until
     * it finishes; its value.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun Q0(context: CoroutineContext, block: Any?): Any? = runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** b0 for a suspending block written as a Kotlin lambda. */
    @JvmStatic
    fun b0(scope: Any?, context: CoroutineContext?, start: Any?, block: SuspendBlock, defaultsMask: Int): wq.u1_2 {
        val lambda: suspend (Any?) -> Any? = { block.invoke(it) }
        return b0(scope, context, start, lambda as (Any?, Continuation<Any?>) -> Any?, defaultsMask)
    }

    /** Runs block in context and gives its result: the caller suspends until it is done (withContext). */
    @JvmStatic
    suspend fun j1(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
