package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

/** Sizes of the full-screen web-view ad. */
object WebViewDefaults {
    /** The size, in dp, that the full-screen ad hands to the web-view screen. */
    @JvmField
    val defaultSize: Float = 48f
}
