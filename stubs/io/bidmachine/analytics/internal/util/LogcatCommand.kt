// Stand-in for BidMachine analytics' logcat command line (the SDK is not served).
package io.bidmachine.analytics.internal.util

/** The logcat call for one tag, in the "time" format that LogcatLineParser reads. */
fun logcatCommand(tag: String): String = "logcat -v time -s $tag"
