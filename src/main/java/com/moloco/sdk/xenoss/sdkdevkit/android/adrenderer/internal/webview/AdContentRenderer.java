/*
 * Draws one AdContent through the composer passed to the three-argument invoke, choosing a branch
 * by the content's runtime type. NoContent, HiddenContent and null only open and close a
 * U/q(false) pair. ImageContent hands its image to b0_2.l. WebContent builds a
 * FullscreenAdViewFactory from the eight constructor values, keeps it in the composer slot and
 * passes it to kf.a.i. Any other non-null subtype throws NoWhenBranchMatchedException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HiddenContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ImageContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.NoContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.PlayerHolder;

import kotlin.NoWhenBranchMatchedException;

import lb.b0_2;

import n0.p0_2;

import w0.c0_2;

import zq.g1_2;

public final class AdContentRenderer implements lq.h_2 {
    public final lq.e_2 onDismiss;
    public final lq.a onShow;
    public final lq.a onHide;
    public final WebView webView;
    public final int flags;
    public final lq.b_2 onEvent;
    public final PlayerHolder visibility;
    public final g1_2 adPresenter;

    public AdContentRenderer(lq.b_2 evt, WebView viw, int flg, g1_2 arc, lq.e_2 dsm, PlayerHolder vis, lq.a shw, lq.a hid) {
        onEvent = evt;
        webView = viw;
        flags = flg;
        adPresenter = arc;
        onDismiss = dsm;
        visibility = vis;
        onShow = shw;
        onHide = hid;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AdContent content = (AdContent) obj;
        w0.k_2 composer = (w0.k_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When the bits of 6 are clear, the caller gave no answer about content, so f(content)
        // decides: true ORs in 4 and false ORs in 2. For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((c0_2) composer).f(content) ? 4 : 2;
        }
        // Mask 19 keeps bits 16, 2 and 1. Only the value 18 (16 and 2 set, 1 clear) together with
        // x() returning true calls O() and draws nothing.
        if (((changed & 19) == 18) && ((c0_2) composer).x()) {
            ((c0_2) composer).O();
        } else if (content instanceof NoContent) {
            ((c0_2) composer).U(1827067735);
            ((c0_2) composer).q(false);
        } else if (content instanceof HiddenContent) {
            ((c0_2) composer).U(1827130231);
            ((c0_2) composer).q(false);
        } else if (content instanceof ImageContent) {
            ((c0_2) composer).U(-1880720211);
            b0_2.l(((ImageContent) content).image, null, null, p0_2.a(h1.k_2.b), (c0_2) composer, 3504, 0);
            ((c0_2) composer).q(false);
        } else if (content instanceof WebContent) {
            c0_2 composerImpl = (c0_2) composer;
            composerImpl.U(-1880710707);
            composerImpl.U(-1880709272);
            // The remembered factory is recreated when any captured value changes
            boolean invalid = composerImpl.f(onEvent) | composerImpl.f(webView) | composerImpl.d(flags) | composerImpl.f(adPresenter)
                    | composerImpl.f(onDismiss) | composerImpl.f(onShow) | composerImpl.f(onHide) | composerImpl.f(visibility);
            Object factory = composerImpl.A();
            // A() returning w0.j_2.b means no value is stored yet. In that case, or when any
            // captured value changed, a new factory is built and stored with f0; otherwise the
            // stored one is reused.
            if (invalid || factory == w0.j_2.b) {
                factory = new FullscreenAdViewFactory(onEvent, webView, flags, adPresenter, onDismiss, visibility, onShow, onHide);
                composerImpl.f0(factory);
            }
            lq.e_2 viewFactory = (lq.e_2) factory;
            composerImpl.q(false);
            kf.a.i(viewFactory, null, null, (c0_2) composer, 0, 6);
            composerImpl.q(false);
        } else if (content != null) {
            ((c0_2) composer).U(-1880725732);
            ((c0_2) composer).q(false);
            // The group is closed with q(false) before throwing, so every U call in this method is
            // matched by a q call, the WebContent branch nesting two pairs.
            throw new NoWhenBranchMatchedException();
        } else {
            ((c0_2) composer).U(1828380771);
            ((c0_2) composer).q(false);
        }
        return yp.x_2.a;
    }
}
