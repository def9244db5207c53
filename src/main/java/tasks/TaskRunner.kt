package tasks

import awaitable.Awaitable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Starts store jobs on a scope. */
object TaskRunner {
    /** A job started by [submit]; its result is waited for through [deferred]. */
    class Submission(private val result: Deferred<Any?>) {
        @JvmField
        val deferred: Any = object : Awaitable {
            override suspend fun await(): Any? = result.await()
        }
    }

    @JvmStatic
    fun launch(scope: CoroutineScope, job: suspend (CoroutineScope) -> Any?): Job =
        scope.launch { job(this) }

    @JvmStatic
    fun submit(scope: CoroutineScope, job: suspend (CoroutineScope) -> Any?): Submission =
        Submission(scope.async { job(this) })
}
