package b

import android.content.Context

/**
 * The start-up run in the tracker's scope: counts the start on the instance and keeps whether it
 * was the app's first.
 */
class e_2(private val context: Context, private val firstStart: Boolean, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val instance = f_2.t()
        synchronized(instance) {
            instance.starts++
            instance.firstStart = firstStart
        }
        return Unit
    }
}
