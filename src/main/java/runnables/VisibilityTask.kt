package runnables

import app.ads.AdLoaderAdapter
import controller.MraidController

/** Kind 6: tells the adapter's renderer whether its window has focus. */
class VisibilityTask(private val adapter: AdLoaderAdapter, private val hasFocus: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        (adapter.adObject as MraidController?)?.setVisible(hasFocus)
    }
}
