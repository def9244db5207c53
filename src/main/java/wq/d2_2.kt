package wq

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * A cancellable job (a kotlinx Job).
 */
class d2_2(@JvmField val job: Job) {
    /** Cancels the job, with [cause] when given. */
    fun e(cause: CancellationException?) = job.cancel(cause)
}
