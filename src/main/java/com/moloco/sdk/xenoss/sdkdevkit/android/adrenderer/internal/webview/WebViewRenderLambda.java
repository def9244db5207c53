/*
 * Stores the arguments of one showAdScreen call and repeats that call when invoked with a
 * composer. The Integer second argument is unboxed and ignored. The stored changed value is sent
 * with bit 1 set, and flags is passed as stored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder;

import yp.x_2;

public final class WebViewRenderLambda implements lq.g_2 {
    public final int flags;
    public final AdController adState;
    public final lq.c_2 onClose;
    public final int changed;
    public final PlayerHolder player;
    public final Activity activity;
    public final int mode;
    public final WebView webView;
    public final lq.c_2 onCloseOrSkipButtonShown;
    public final lq.e_2 onRender;
    public final lq.a onDismiss;
    public final lq.a onButtonRendered;
    public final lq.b_2 onEvent;

    public WebViewRenderLambda(Activity act, AdController ast, WebView wv, int m, lq.e_2 rnd, lq.a dsm, lq.b_2 evt, PlayerHolder plr, lq.c_2 cls, lq.c_2 skp, lq.a btn, int chg, int flg) {
        activity = act;
        adState = ast;
        webView = wv;
        mode = m;
        onRender = rnd;
        onDismiss = dsm;
        onEvent = evt;
        player = plr;
        onClose = cls;
        onCloseOrSkipButtonShown = skp;
        onButtonRendered = btn;
        changed = chg;
        flags = flg;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed | 1 sets only the lowest bit; for example, 0 becomes 1 and 6 becomes 7.
        WebViewComposables.showAdScreen(activity, adState, webView, mode, onRender, onDismiss, onEvent, player, onClose, onCloseOrSkipButtonShown, onButtonRendered, (w0.k_2) composer, changed | 1, flags);
        return x_2.a;
    }
}
