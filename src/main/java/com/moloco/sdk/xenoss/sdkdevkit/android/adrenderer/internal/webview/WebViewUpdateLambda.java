/*
 * Holds the arguments of one showWebViewScreen call and repeats that call each time it is invoked
 * with a composer, ignoring the Integer it receives after unboxing it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder;

import yp.x_2;

public final class WebViewUpdateLambda implements lq.g_2 {
    public final int flags;
    public final lq.a onDismiss;
    public final lq.a onShow;
    public final lq.e_2 onRender;
    public final Activity activity;
    public final int mode;
    public final WebView webView;
    public final PlayerHolder player;
    public final lq.b_2 onEvent;

    public WebViewUpdateLambda(Activity act, WebView wv, int m, lq.e_2 rnd, lq.a dsm, lq.b_2 evt, PlayerHolder plr, lq.a shw, int flg) {
        activity = act;
        webView = wv;
        mode = m;
        onRender = rnd;
        onDismiss = dsm;
        onEvent = evt;
        player = plr;
        onShow = shw;
        flags = flg;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Here the single stored flags value gets bit 1 set, so flags 8 is sent as 9.
        WebViewComposables.showWebViewScreen(activity, webView, mode, onRender, onDismiss, onEvent, player, onShow, (w0.k_2) composer, flags | 1);
        return x_2.a;
    }
}
