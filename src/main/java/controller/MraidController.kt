/*
 * Loads the creative markup as UTF-8 HTML into a WebView it owns and keeps three flags: shown once
 * onShow runs, the latest visibility, and released once the WebView is destroyed.
 */
package controller

import android.content.Context
import android.webkit.WebView

/** Renders an HTML creative in a WebView and follows its shown/visible state. */
class MraidController(context: Context, private val adm: String) {
    @JvmField
    val webView = WebView(context)

    @JvmField
    var shown = false

    @JvmField
    var visible = false

    @JvmField
    var released = false

    fun load() {
        webView.loadDataWithBaseURL(null, adm, "text/html", "UTF-8", null)
    }

    fun onShow(reason: Any?) {
        shown = true
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun release() {
        released = true
        webView.destroy()
    }
}
