/*
 * Declares the callbacks an MRAID ad view reports to. Two shouldHandle queries return a decision
 * to the view. The rest return nothing and report loading, errors, links, property and
 * custom-close changes, updates, expand, close and actions.
 */
package mraid

import adview.AdViewAction
import iab.IabError

/** Told of what an MRAID ad view does. */
interface MraidViewListener {
    fun shouldHandle(view: MraidAdView?): Boolean
    /**
     * Here the view and properties are nullable, unlike in the error and link callbacks, so
     * implementations must check them.
     */
    fun shouldHandleWebView(view: MraidAdView?, webView: MraidWebView, properties: MraidViewProperties?, flag: Boolean): Boolean
    fun onLoaded(view: MraidAdView?, url: String, webView: MraidWebView, flag: Boolean)
    fun onLoadFailed(mraidAdView: MraidAdView, iabError: IabError)
    fun onRenderError(mraidAdView: MraidAdView, iabError: IabError)
    fun onError(mraidAdView: MraidAdView, iabError: IabError)
    fun onNavigate(mraidAdView: MraidAdView, url: String)
    fun onOpenUrl(mraidAdView: MraidAdView, url: String)
    fun onOpenLink(mraidAdView: MraidAdView, url: String)
    fun onUrlReported(mraidAdView: MraidAdView, url: String)
    fun onPropertiesChanged(mraidAdView: MraidAdView, properties: MraidViewProperties?)
    fun onUseCustomClose(view: MraidAdView?, useCustomClose: Boolean)
    fun onViewUpdated(view: MraidAdView?)
    fun onViewNotified(mraidAdView: MraidAdView)
    fun onExpand(view: MraidAdView?)
    fun onClose(view: MraidAdView?)
    fun onAction(view: MraidAdView?, action: AdViewAction?)
}
