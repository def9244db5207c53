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

    /**
     * Runs a view check on the main thread once the view is laid out: its colour goes to
     * onChecked; a view that is not laid out, or a check that fails, gets the unchecked asset.
     */
    @JvmStatic
    fun submit(request: render.ViewCheckRequest) {
        request.view.post {
            val color = try {
                if (request.view.isLaidOut) request.task(request.view) else null
            } catch (t: Throwable) {
                null
            }
            if (color == null) request.applyDirectly() else request.onChecked(color)
        }
    }
}
