package handlers

import android.os.Handler
import mraid.MraidAd

/** Kind 18: destroys an MRAID creative on [handler]'s thread, then runs [listener]. */
class MainThreadTask(
    private val ad: MraidAd,
    private val listener: Runnable,
    private val handler: Handler,
    private val kind: Int
) : Runnable {
    override fun run() {
        handler.post {
            ad.destroy()
            listener.run()
        }
    }
}
