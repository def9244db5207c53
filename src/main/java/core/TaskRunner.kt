package core

import android.os.Handler
import android.os.Looper

object TaskRunner {
    private val main = Handler(Looper.getMainLooper())

    /** Runs [task] on the main thread. */
    @JvmStatic
    fun run(task: Runnable) {
        main.post(task)
    }
}
