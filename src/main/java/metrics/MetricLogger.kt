package metrics

import android.util.Log

/** Log channel of a viewability metric; the message is built only when it is written. */
class MetricLogger(private val tag: String) {
    fun warn(error: Throwable?, message: () -> String) {
        Log.w(tag, message(), error)
    }

    fun info(error: Throwable?, message: () -> String) {
        Log.i(tag, message(), error)
    }
}
