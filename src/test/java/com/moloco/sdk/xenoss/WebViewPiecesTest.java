package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ConditionalInvoker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewContainer;

import effects.WebViewEffectResult;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zq.a2_2;

@RunWith(RobolectricTestRunner.class)
public class WebViewPiecesTest {
    @Test
    public void containerWrapsTheWebViewFullSize() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setVisibility(View.GONE);

        FrameLayout frame = (FrameLayout) new WebViewContainer(webView, 0).invoke(RuntimeEnvironment.getApplication());

        assertSame(webView, frame.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().width);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(6, ((WebViewEffectResult) new WebViewContainer(webView, 1).invoke(null)).getKind());
    }

    @Test
    public void invokerRunsTheActionOnlyWhileTheStateIsTrue() {
        AtomicInteger runs = new AtomicInteger();
        a2_2 state = new a2_2(false);
        ConditionalInvoker invoker = new ConditionalInvoker(state, () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        }, 1);

        invoker.invoke();
        state.setValue(true);
        invoker.invoke();

        assertEquals(1, runs.get());
    }
}
