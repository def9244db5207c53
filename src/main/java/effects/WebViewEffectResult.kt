package effects

import android.webkit.WebView

/** What the WebView host effect of the given kind leaves behind (WebViewContainer, mode 1). */
class WebViewEffectResult(val webView: WebView, val kind: Int)
