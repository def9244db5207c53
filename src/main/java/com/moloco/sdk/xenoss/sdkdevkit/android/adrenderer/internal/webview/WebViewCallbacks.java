/*
 * An empty interface: it declares no methods or constants.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public interface WebViewCallbacks {
}
