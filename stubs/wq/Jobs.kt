/*
 * Stand-ins for kotlinx.coroutines names under their obfuscated names (outside code), handing on
 * to kotlinx: a job (i1_2 = Job; u1_2, a CompletableDeferred), its key (h1_2.b = Job's key), a
 * completion handle (q0_2 = DisposableHandle), j = invokeOnCompletion, and a cancellable
 * continuation (l_2).
 */
@file:OptIn(InternalCoroutinesApi::class)

package wq

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

typealias i1_2 = Job

typealias q0_2 = DisposableHandle

object h1_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}

/** Runs handler when the job completes (or, with onCancelling, when it is cancelled). */
fun Job.j(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): q0_2 =
    invokeOnCompletion(onCancelling, invokeImmediately, handler)

/** A job that can be completed, a child of parent. */
open class u1_2 private constructor(@JvmField val deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred {
    constructor(parent: Job?) : this(CompletableDeferred(parent))

    fun w(handler: (Throwable?) -> Unit): q0_2 = invokeOnCompletion(handler)

    fun fail(cause: Throwable) = completeExceptionally(cause)

    suspend fun F(): Any? = await()

    /** Runs block with scope as its receiver in context and this job; its outcome completes this job. */
    fun start(scope: Any?, context: CoroutineContext, block: (Any?, Continuation<Any?>) -> Any?) {
        val completion = object : Continuation<Any?> {
            override val context: CoroutineContext = context + deferred

            override fun resumeWith(result: Result<Any?>) {
                result.fold({ complete(it) }, { fail(it) })
            }
        }
        val outcome = try {
            block(scope, completion)
        } catch (e: Throwable) {
            fail(e)
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) complete(outcome)
    }
}

/** A new job under parent. */
fun j1_2(parent: i1_2?): u1_2 = u1_2(parent)

/**
 * A cancellable continuation: a resume that comes before u() is answered by u() itself, a later
 * one goes on to the delegate.
 */
class l_2(private val mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var result: Result<Any?>? = null
    private var waiting = false
    private var onCancel: ((Throwable?) -> Unit)? = null

    override val context: CoroutineContext get() = delegate.context

    /** Makes the continuation cancellable; nothing to set up here. */
    fun v() {}

    fun f(handler: (Throwable?) -> Unit) {
        onCancel = handler
    }

    fun cancel(cause: Throwable?) {
        onCancel?.invoke(cause)
    }

    override fun resumeWith(result: Result<Any?>) {
        if (waiting) delegate.resumeWith(result) else this.result = result
    }

    fun u(): Any? {
        val done = result ?: run {
            waiting = true
            return COROUTINE_SUSPENDED
        }
        return done.getOrThrow()
    }
}
