/* Stand-in for a kotlinx.coroutines completion handler under its obfuscated name (outside code): kind 1 disposes a handle, kind 2 cancels a job with the cause's message (ktor's call-job link). */
package e7

import kotlinx.coroutines.CancellationException

class b_2(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> (target as wq.q0_2).dispose()
            else -> if (cause != null) (target as wq.u1_2).cancel(CancellationException(cause.message))
        }
    }
}
