package io.bidmachine.analytics.internal.logcat

import io.bidmachine.analytics.internal.util.logcatCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LogcatReader(
    private val cache: LineCache,
    private val lock: LogcatProcess,
    private val scope: CoroutineScope
) {

    @Volatile
    private var job: Job? = null

    fun stop() {
        job?.cancel()
        job = null

        // Stopping the process ends its stream, so a read loop waiting for a line returns and,
        // with the job cancelled and cleared, exits.
        runCatching { lock.stop() }
    }

    fun start(tag: String, ) {
        if (job != null) stop()
        job = scope.launch {
            synchronized(lock) {
                runCatching {
                    // The command is split on single spaces, so no argument may contain a space. A
                    // null stream means nothing is read.
                    val reader = lock.stream(logcatCommand(tag).split(" "))?.bufferedReader()
                    reader?.use {
                        writeLines(tag, it.lineSequence().takeWhile { isActive })
                    }
                    reader?.close()
                }
            }
        }
    }

    private fun writeLines(tag: String, lines: Sequence<String>) {
        val iterator = lines.iterator()
        // The stop signal is checked only between lines; stop ends the stream hasNext waits on.
        while (isRunning() && iterator.hasNext()) {
            cache.append(tag, iterator.next())
        }
    }

    private fun isRunning(): Boolean = job?.isActive == true

    fun interface ReaderFactory {

        fun create(): LogcatReader

    }
}
