/*
 * Stand-ins for kotlinx.coroutines internals under their obfuscated names (outside code): a job
 * (i1_2, u1_2) kept as a coroutine-context element over a real CompletableDeferred, its key
 * (h1_2.b), a completion handle (q0_2) and a cancellable continuation (l_2).
 */
package wq

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred

/** A job: handlers run when it completes (or, with onCancelling, when it is cancelled). */
interface i1_2 : CoroutineContext.Element {
    fun j(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): q0_2
}

/** Detaches a handler. */
fun interface q0_2 {
    fun dispose()
}

object h1_2 {
    @JvmField
    val b = object : CoroutineContext.Key<i1_2> {}
}

/** A job that can be completed; it is cancelled with its parent. */
open class u1_2(parent: i1_2?) : i1_2 {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    init {
        parent?.j(true, true) { cause -> if (cause != null) deferred.completeExceptionally(cause) }
    }

    override val key: CoroutineContext.Key<*> get() = h1_2.b

    override fun j(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): q0_2 {
        val handle = deferred.invokeOnCompletion(handler)
        return q0_2 { handle.dispose() }
    }

    fun w(handler: (Throwable?) -> Unit): q0_2 = j(false, true, handler)

    fun complete(value: Any?) = deferred.complete(value)

    fun fail(cause: Throwable) = deferred.completeExceptionally(cause)

    suspend fun F(): Any? = deferred.await()

    /** Runs block with scope as its receiver; its outcome completes this job. */
    fun start(scope: Any?, context: CoroutineContext, block: (Any?, Continuation<Any?>) -> Any?) {
        val completion = object : Continuation<Any?> {
            override val context: CoroutineContext = context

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
