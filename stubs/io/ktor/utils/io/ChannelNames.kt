// Stand-ins for ktor's byte-channel names under their obfuscated names (outside code), handing on to ktor-io:
// m_2 = ByteChannel, q0_2 = ReaderJob, e0_2 = the job a ReaderJob keeps, u_2 = the reader's completion handler.
package io.ktor.utils.io

import kotlinx.coroutines.Job

typealias m_2 = ByteChannel

typealias q0_2 = ReaderJob

fun e0_2(job: Job, continuation: Any?): Job = job

/** Kind 0: a job that fails cancels the channel with its cause. */
class u_2(private val channel: ByteChannel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) channel.cancel(cause)
    }
}
