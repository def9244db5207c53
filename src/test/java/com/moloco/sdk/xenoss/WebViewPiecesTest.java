/*
 * Checks that WebViewContainer builds a FrameLayout holding the WebView as its first child, sized
 * to match the parent and made visible.
 */
package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewPiecesTest {
    @Test
    public void containerWrapsTheWebViewFullSize() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // Hidden first, so the visibility check shows the container turns it visible.
        webView.setVisibility(View.GONE);

        // invoke takes a Context and returns the built view.
        FrameLayout frame = (FrameLayout) new WebViewContainer(webView, 0).invoke(RuntimeEnvironment.getApplication());

        assertSame(webView, frame.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().width);
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
