package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import zq.k_2;

/**
 * One event flow per WebView: the same view always gives the same flow, which whoever reports that
 * view's events emits into.
 */
public final class DefaultWebViewFlowProvider implements WebViewFlowProvider {
    private static final Map<WebView, MutableSharedFlow<Object>> FLOWS = new WeakHashMap<>();

    public k_2 flowFor(WebView webView) {
        return new k_2(events(webView));
    }

    public static synchronized MutableSharedFlow<Object> events(WebView webView) {
        MutableSharedFlow<Object> flow = FLOWS.get(webView);
        if (flow == null) {
            flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
            FLOWS.put(webView, flow);
        }
        return flow;
    }
}
