package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import android.webkit.WebView

/** The web view of an ad, registered in z0_2.a and placed as the HTML companion; destroy (WebView's own) releases it. */
open class t1_2(context: Context) : WebView(context)
