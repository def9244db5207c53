package mraid

import android.content.Context
import android.webkit.WebView

/** The WebView an MRAID creative runs in. */
open class MraidWebView(context: Context) : WebView(context)
