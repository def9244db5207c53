/*
 * Builds an MraidController from the ad markup, stores it on the adapter, and loads it. It then
 * passes the controller's web view to the callback, which must be a b3_2 or the cast throws.
 */
package runnables

import android.content.Context
import app.ads.AdLoaderAdapter
import controller.MraidController
import io.bidmachine.b3_2
import mediation.MediationParamsParser
import unified.AdCallback

/** Kind 8: renders the creative and hands its view to the callback. */
class LoadTask(
    private val params: MediationParamsParser,
    private val callback: AdCallback,
    private val adapter: AdLoaderAdapter,
    private val context: Context,
    private val adm: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        val controller = MraidController(context, adm)
        // VisibilityTask reads the controller back from adObject.
        adapter.adObject = controller
        controller.load()
        (callback as b3_2).e(controller.webView)
    }
}
