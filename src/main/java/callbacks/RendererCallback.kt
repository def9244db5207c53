package callbacks

import adview.AdViewError
import mraid.MraidWebView

/** The publisher-side callback of an ad renderer. */
interface RendererCallback {
    fun onError(error: AdViewError)

    fun onWebViewLoaded(webView: MraidWebView)
}
