package io.bidmachine.analytics.internal.logcat

import io.bidmachine.analytics.internal.util.logcatCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LogcatReader(
    private val cache: LineCache,
    private val lock: LogcatProcess,
    private val scope: CoroutineScope
) {

    private var job: Job? = null

    fun stop() {
        job?.cancel()
        job = null

        // Blocks until the read loop releases the lock. With the job cancelled and cleared, the
        // loop exits after its next line.
        synchronized(lock) {
            runCatching { lock.stop() }
        }
    }

    fun start(tag: String, ) {
        job?.cancel()
        job = scope.launch {
            synchronized(lock) {
                runCatching {
                    // The command is split on single spaces, so no argument may contain a space. A
                    // null stream means nothing is read.
                    val reader = lock.stream(logcatCommand(tag).split(" "))?.bufferedReader()
                    reader?.use {
                        writeLines(tag, it.lineSequence())
                    }
                    reader?.close()
                }
            }
        }
    }

    private fun writeLines(tag: String, lines: Sequence<String>) {
        val iterator = lines.iterator()
        // The stop signal is checked only between lines, so a blocking hasNext delays stopping.
        while (isRunning() && iterator.hasNext()) {
            cache.append(tag, iterator.next())
        }
    }

    private fun isRunning(): Boolean = job?.isActive == true

    fun interface ReaderFactory {

        fun create(): LogcatReader

    }
}
