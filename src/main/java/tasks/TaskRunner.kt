package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts store jobs on a scope. */
object TaskRunner {
    @JvmStatic
    fun launch(scope: CoroutineScope, job: suspend (CoroutineScope) -> Any?): Job =
        scope.launch { job(this) }
}
