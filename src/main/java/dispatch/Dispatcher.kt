package dispatch

import android.os.Handler
import android.os.Looper

object Dispatcher {
    private val main = Handler(Looper.getMainLooper())

    /** Posts [task] to the main thread. */
    @JvmStatic
    fun post(task: Runnable) {
        main.post(task)
    }
}
