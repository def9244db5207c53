/*
 * Captures every argument of one showWebView call and replays that call when invoked with a
 * composer. The second invoke argument is unboxed as an Integer, but its value is dropped, so a
 * non-Integer throws ClassCastException. The stored changed value is sent with bit 1 set, while
 * changedHigh and defaults pass unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder;

import w0.j1_2;

import yp.x_2;

public final class WebViewLayoutLambda implements lq.g_2 {
    public final WebView webView;
    public final int mode;
    public final j1_2 visibilityState;
    public final lq.e_2 onRender;
    public final lq.a onDismiss;
    public final lq.a onShow;
    public final h1.m_2 modifier;
    public final long color;
    public final lq.c_2 buttonContent;
    public final PlayerHolder player;
    public final float dimension;
    public final boolean enabled;
    public final zq.k_2 webViewEvents;
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    /**
     * Arguments are stored as given, with no null checks or copies, so the replayed call sees the
     * same objects.
     */
    public WebViewLayoutLambda(WebView wv, int md, j1_2 state, lq.e_2 rnd, lq.a dsm, lq.a shw, h1.m_2 mod, long col, lq.c_2 btn, PlayerHolder plr, float dim,
            boolean enb, zq.k_2 events, int chg, int chgHigh, int dflt) {
        webView = wv;
        mode = md;
        visibilityState = state;
        onRender = rnd;
        onDismiss = dsm;
        onShow = shw;
        modifier = mod;
        color = col;
        buttonContent = btn;
        player = plr;
        dimension = dim;
        enabled = enb;
        webViewEvents = events;
        changed = chg;
        changedHigh = chgHigh;
        defaults = dflt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebView wv = webView;
        int md = mode;
        j1_2 state = visibilityState;
        lq.e_2 rnd = onRender;
        lq.a dsm = onDismiss;
        lq.a shw = onShow;
        h1.m_2 mod = modifier;
        long col = color;
        lq.c_2 btn = buttonContent;
        PlayerHolder plr = player;
        float dim = dimension;
        boolean enb = enabled;
        zq.k_2 events = webViewEvents;
        int chgHigh = changedHigh;
        int dflt = defaults;
        w0.k_2 composer = (w0.k_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces the lowest bit on, so 384 becomes 385 and a value that is already odd
        // stays the same.
        WebViewComposables.showWebView(wv, md, state, rnd, dsm, shw, mod, col, btn, plr, dim, enb, events, composer, changed | 1, chgHigh, dflt);
        return x_2.a;
    }
}
