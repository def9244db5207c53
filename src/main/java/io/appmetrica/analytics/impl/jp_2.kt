package io.appmetrica.analytics.impl

import app.ads.AdLoaderAdapter
import controller.MraidController

/** Kind 9: once an adapter's MRAID creative is gone, its controller is released and dropped. */
class jp_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        val adapter = owner as AdLoaderAdapter
        (adapter.adObject as MraidController?)?.release()
        adapter.adObject = null
    }
}
