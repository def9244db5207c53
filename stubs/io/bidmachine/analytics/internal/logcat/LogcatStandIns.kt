// Stand-ins for BidMachine analytics' logcat plumbing (the SDK is not served): a line buffer with
// soft and hard limits, the logcat time parser and the logcat process runner.
package io.bidmachine.analytics.internal.logcat

import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Keeps appended lines; past hardLimit bytes the oldest lines go until softLimit is met. */
class LineBuffer(private val softLimit: Int, private val hardLimit: Int) {
    private val lines = ArrayDeque<String>()
    private var bytes = 0

    fun append(line: String) {
        lines.addLast(line)
        bytes += line.toByteArray().size + 1
        if (bytes > hardLimit) {
            while (bytes > softLimit && lines.isNotEmpty()) {
                bytes -= lines.removeFirst().toByteArray().size + 1
            }
        }
    }

    fun size(): Int = bytes

    fun toBytes(): ByteArray = lines.joinToString("") { it + "\n" }.toByteArray()
}

/** Reads logcat's "MM-dd HH:mm:ss.SSS" time in the current year; null when it does not parse. */
class TimeParser {
    fun toMillis(text: String): Long? = runCatching {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        format.parse(Calendar.getInstance().get(Calendar.YEAR).toString() + "-" + text)?.time
    }.getOrNull()
}

/** Runs a command and serves its output; stop() ends the process. */
open class LogcatProcess {
    private var process: Process? = null

    open fun stream(command: List<String>): InputStream? {
        val started = ProcessBuilder(command).redirectErrorStream(true).start()
        process = started
        return started.inputStream
    }

    open fun stop() {
        process?.destroy()
        process = null
    }
}
