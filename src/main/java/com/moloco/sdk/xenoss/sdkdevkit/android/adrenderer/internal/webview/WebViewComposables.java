/*
 * Static bridges from lowered callers into the Kotlin web-view screens, each unwrapping its
 * composer through c0_2.unwrap before the call. showWebView forwards every argument to
 * WebViewScreen, while the two screen entry points call WebViewAdScreen with a zero change mask.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;

import w0.c0_2;

/**
 * The renderer's web-view screens, as lowered code calls them: showWebView composes the WebView
 * with its controls (WebViewScreen); showAdScreen and showWebViewScreen compose the full-screen ad
 * view that onEvent builds, which shows it through showWebView.
 */
public final class WebViewComposables {
    private WebViewComposables() {
    }

    public static void showWebView(WebView webView, int mode, w0.j1_2 state, lq.e_2 onRender, lq.a onDismiss, lq.a onShow, h1.m_2 modifier, long color,
            lq.c_2 buttonContent, PlayerHolder player, float dimension, boolean enabled, zq.k_2 webViewEvents, w0.k_2 composer, int changed, int changedHigh,
            int defaults) {
        // mode becomes closeTimeInSec, the seconds WebViewScreen counts down, and state becomes
        // canClose, which is set to true when that countdown ends.
        WebViewScreensKt.WebViewScreen(webView, mode, state, onRender, onDismiss, onShow, modifier, color, buttonContent, player, dimension, enabled,
                webViewEvents, c0_2.unwrap(composer), changed, changedHigh, defaults);
    }

    public static void showAdScreen(Activity activity, AdController adState, WebView webView, int mode, lq.e_2 onRender, lq.a onDismiss, lq.b_2 onEvent,
            PlayerHolder player, lq.c_2 onClose, lq.c_2 onCloseOrSkipButtonShown, lq.a onButtonRendered, w0.k_2 composer, int changed, int flags) {
        // onButtonRendered fills WebViewAdScreen's onShow slot, so it runs once the close
        // countdown finishes, and mode again gives the countdown length in seconds.
        WebViewScreensKt.WebViewAdScreen(webView, mode, onRender, onDismiss, onEvent, player, onButtonRendered, c0_2.unwrap(composer), 0);
    }

    public static void showWebViewScreen(Activity activity, WebView webView, int mode, lq.e_2 onRender, lq.a onDismiss, lq.b_2 onEvent, PlayerHolder player,
            lq.a onShow, w0.k_2 composer, int flags) {
        // Follows the same path as showAdScreen, except that onShow itself is the callback run at
        // the end of the countdown.
        WebViewScreensKt.WebViewAdScreen(webView, mode, onRender, onDismiss, onEvent, player, onShow, c0_2.unwrap(composer), 0);
    }
}
