/*
 * Composable content that shows a WebView in one of two modes selected by switchId. Mode 0 keeps
 * three values in composer slots: a DefaultWebViewFlowProvider, a flow for the current WebView,
 * and a j1_2 seeded from sourceState. It then starts a WebViewStateCollector over state and source
 * and calls showWebView with the stored fields. Any other mode builds a mode-0 copy with the same
 * fields, wraps it with f0_2.o and hands it to AdTheme.apply. invoke unboxes the change flags and
 * forwards to render in both modes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DefaultWebViewFlowProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewFlowProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder;

import w0.c0_2;
import w0.c3_2;
import w0.d0_2;
import w0.j1_2;

import wq.f0_2;

import yp.x_2;

import zq.a2_2;
import zq.g1_2;

public final class WebViewContent implements lq.g_2 {
    public final int switchId;
    public final WebView webView;
    public final g1_2 sourceState;
    public final int mode;
    public final lq.e_2 onRender;
    public final lq.a onDismiss;
    public final lq.a onShow;
    public final long color;
    public final lq.g_2 buttonFactory;
    public final PlayerHolder player;
    public final s2.d_2 dimension;
    public final boolean enabled;

    public WebViewContent(WebView wv, g1_2 state, int md, lq.e_2 rnd, lq.a dsm, lq.a shw, long col, lq.g_2 btn, PlayerHolder plr,
            s2.d_2 dim, boolean enb, int id) {
        switchId = id;
        webView = wv;
        sourceState = state;
        mode = md;
        onRender = rnd;
        onDismiss = dsm;
        onShow = shw;
        color = col;
        buttonFactory = btn;
        player = plr;
        dimension = dim;
        enabled = enb;
    }

    public final void render(w0.k_2 composer, int changed) {
        switch (this.switchId) {
            case 0:
                {
                    // When (changed & 3) == 2 and x() is true, O() is called and the body is
                    // skipped; every other value continues to the body.
                    if ((changed & 3) == 2) {
                        c0_2 composerImpl = (c0_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    c0_2 composerImpl = (c0_2) composer;
                    composerImpl.U(1335699884);
                    Object provider = composerImpl.A();
                    u.k_2 empty = w0.j_2.b;
                    // The provider has no key, so it is created only when A() returns w0.j_2.b and
                    // is then kept for later passes.
                    if (provider == empty) {
                        provider = new DefaultWebViewFlowProvider();
                        composerImpl.f0(provider);
                    }
                    WebViewFlowProvider flowProvider = (WebViewFlowProvider) provider;
                    composerImpl.q(false);
                    composerImpl.U(1335704710);
                    WebView view = this.webView;
                    boolean webViewChanged = composerImpl.f(view);
                    Object flow = composerImpl.A();
                    // Keyed on the WebView: when f(view) reports true, a new flow is taken from
                    // the provider for that view and stored.
                    if (webViewChanged || flow == empty) {
                        flow = ((DefaultWebViewFlowProvider) flowProvider).flowFor(view);
                        composerImpl.f0(flow);
                    }
                    zq.k_2 webViewEvents = (zq.k_2) flow;
                    composerImpl.q(false);
                    composerImpl.U(1335709359);
                    Object remembered = composerImpl.A();
                    g1_2 source = sourceState;
                    // Seeded once from sourceState's value when created. Later values of
                    // sourceState are not read here; sourceState is passed to
                    // WebViewStateCollector below.
                    if (remembered == empty) {
                        remembered = d0_2.D(((a2_2) source).getValue(), c3_2.a);
                        composerImpl.f0(remembered);
                    }
                    j1_2 state = (j1_2) remembered;
                    composerImpl.q(false);
                    x_2 unit = x_2.a;
                    composerImpl.U(1335713196);
                    boolean stateChanged = composerImpl.f(state) | composerImpl.f(source);
                    Object collector = composerImpl.A();
                    // Rebuilt when f reports a change for either state or source, so the stored
                    // collector always holds the current pair.
                    if (stateChanged || collector == empty) {
                        collector = new WebViewStateCollector(state, source, null);
                        composerImpl.f0(collector);
                    }
                    lq.g_2 effect = (lq.g_2) collector;
                    composerImpl.q(false);
                    // The first argument is the constant unit, so only the effect object can vary
                    // between passes.
                    d0_2.f(unit, effect, composerImpl);
                    // buttonFactory is invoked with composerImpl and 0 on every pass, and its
                    // result is cast to lq.c_2. The modifier slot is null, and dimension.b
                    // supplies the float argument.
                    WebViewComposables.showWebView(this.webView, mode, state, this.onRender, onDismiss, onShow, null, this.color,
                            (lq.c_2) buttonFactory.invoke(composerImpl, 0), player, dimension.b, enabled, webViewEvents, composerImpl,
                            384, 0, 64);
                    return;
                }
            default:
                if ((changed & 3) == 2) {
                    c0_2 composerImpl = (c0_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.O();
                        return;
                    }
                }
                // The copy gets switchId 0, so when its render runs it takes the case-0 path;
                // every other field is copied unchanged.
                AdTheme.apply(false,
                        f0_2.o(composer, -101529568, new WebViewContent(this.webView, sourceState, mode, this.onRender, onDismiss, onShow,
                                this.color, buttonFactory, player, dimension, enabled, 0)),
                        composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        x_2 unit = x_2.a;
        // Both cases are identical; the behaviour is chosen by the switch inside render.
        switch (switchId) {
            case 0:
                render((w0.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((w0.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
