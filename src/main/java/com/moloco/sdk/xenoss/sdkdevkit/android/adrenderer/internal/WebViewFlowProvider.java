package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/**
 * Gives the flow of a WebView's events.
 */
public interface WebViewFlowProvider {
}
