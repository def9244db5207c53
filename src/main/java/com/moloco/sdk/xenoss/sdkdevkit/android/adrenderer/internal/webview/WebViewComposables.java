package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plain stand-in for the renderer's web-view screens (the renderer is not rebuilt): each call is
 * kept, by name and arguments, in calls.
 */
public final class WebViewComposables {
    public static final List<List<Object>> calls = new ArrayList<>();

    private WebViewComposables() {
    }

    public static void showWebView(WebView webView, int mode, w0.j1_2 state, lq.e_2 onRender, lq.a onDismiss, lq.a onShow, h1.m_2 modifier, long color,
            lq.c_2 buttonContent, PlayerHolder player, float dimension, boolean enabled, zq.k_2 webViewEvents, w0.k_2 composer, int changed, int changedHigh,
            int defaults) {
        calls.add(Arrays.asList("showWebView", webView, mode, state, onRender, onDismiss, onShow, modifier, color, buttonContent, player, dimension, enabled,
                webViewEvents, changed, changedHigh, defaults));
    }

    public static void showAdScreen(Activity activity, AdController adState, WebView webView, int mode, lq.e_2 onRender, lq.a onDismiss, lq.b_2 onEvent,
            PlayerHolder player, lq.c_2 onClose, lq.c_2 onCloseOrSkipButtonShown, lq.a onButtonRendered, w0.k_2 composer, int changed, int flags) {
        calls.add(Arrays.asList("showAdScreen", activity, adState, webView, mode, onRender, onDismiss, onEvent, player, onClose, onCloseOrSkipButtonShown,
                onButtonRendered, changed, flags));
    }

    public static void showWebViewScreen(Activity activity, WebView webView, int mode, lq.e_2 onRender, lq.a onDismiss, lq.b_2 onEvent, PlayerHolder player,
            lq.a onShow, w0.k_2 composer, int flags) {
        calls.add(Arrays.asList("showWebViewScreen", activity, webView, mode, onRender, onDismiss, onEvent, player, onShow, flags));
    }
}
