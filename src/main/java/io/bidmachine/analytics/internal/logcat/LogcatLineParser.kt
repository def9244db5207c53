/*
 * Parses one logcat line of the form "MM-dd HH:mm:ss.SSS L/tag( pid): message" into a LogEntry. A
 * line that does not match gives null.
 */
package io.bidmachine.analytics.internal.logcat

import java.text.ParseException

class LogcatLineParser {

    private val pattern =
        Regex("^(\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}) ([A-Z])\\/(\\S+)\\(\\s*(\\d+)\\): (.*)$")

    private val timeParser = TimeParser()

    @Throws(ParseException::class)
    fun parse(line: String): LogEntry? {
        val match = pattern.find(line) ?: return null

        // A time that TimeParser cannot read becomes timestamp 0 instead of dropping the entry.
        val time = timeParser.toMillis(match.groupValues[1]) ?: 0L
        val tag = match.groupValues[3]
        val level = match.groupValues[2]
        val message = match.groupValues[5]

        return LogEntry(
            timestamp = time,
            tag = tag,
            level = level,
            message = message
        )
    }

    data class LogEntry(val timestamp: Long, val tag: String, val level: String, val message: String) {
        /**
         * Returns Any's class-and-hash text instead of the data class field listing, so field
         * values stay out of string output.
         */
        override fun toString(): String = super.toString()
    }
}
