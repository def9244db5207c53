package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ComposeView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ImageContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.NoContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdContentRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ConditionalInvoker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdComposable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdViewFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewComposables;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewUpdateLambda;

import goods.show.sorting.puzzle.beauty.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import w0.c0_2;
import w0.j1_2;
import zq.a2_2;

/** C7: the full-screen WebView ad view, composed by the real Compose runtime. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenWebViewAdTest {
    private final Recomposer recomposer = new Recomposer(EmptyCoroutineContext.INSTANCE);
    private final List<Composition> compositions = new ArrayList<>();
    private Activity activity;
    private WebView webView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        WebViewComposables.calls.clear();
        kf.a.lastFactory = null;
    }

    @After
    public void tearDown() {
        for (Composition c : compositions) c.dispose();
        recomposer.cancel();
    }

    private void compose(Function2<Object, Object, Object> content) {
        Composition composition = CompositionKt.Composition(new AbstractApplier<Object>(new Object()) {
            @Override
            protected void onClear() {
            }

            @Override
            public void insertTopDown(int index, Object instance) {
            }

            @Override
            public void insertBottomUp(int index, Object instance) {
            }

            @Override
            public void remove(int index, int count) {
            }

            @Override
            public void move(int from, int to, int count) {
            }
        }, recomposer);
        compositions.add(composition);
        composition.setContent((c, changed) -> {
            content.invoke(c, changed);
            return Unit.INSTANCE;
        });
    }

    private static lq.a counting(AtomicInteger count) {
        return () -> {
            count.incrementAndGet();
            return Unit.INSTANCE;
        };
    }

    @Test
    public void webContentBuildsTheFullscreenViewWhoseStateDrivesCanClose() throws Exception {
        a2_2 canClose = new a2_2(false);
        AtomicInteger shown = new AtomicInteger();
        AtomicInteger hidden = new AtomicInteger();
        lq.c_2 button = new lq.c_2() {
            @Override
            public Object invoke(Object a, Object b, Object c) {
                return Unit.INSTANCE;
            }

            @Override
            public Object D(Object scope, Object completed, Object started, Object onClick, Object onEvent, Object enabled,
                    Object countKey, Object progressKey, Object noOp, Object composer, int changed) {
                return Unit.INSTANCE;
            }
        };
        FullscreenAdComposable composable = new FullscreenAdComposable(0xFF000000L, (lq.g_2) (c, changed) -> button);
        AdContentRenderer renderer = new AdContentRenderer(composable, webView, 5, canClose, x -> Unit.INSTANCE, null, counting(shown), counting(hidden));

        compose((c, changed) -> renderer.invoke(new WebContent(), c0_2.of(c), 0));
        FullscreenAdViewFactory factory = (FullscreenAdViewFactory) kf.a.lastFactory;
        View view = (View) factory.invoke(activity);
        assertEquals(R.id.moloco_fullscreen_ad_view_id, view.getId());

        compose((Function2<Object, Object, Object>) ((ComposeView) view).getContent());
        List<Object> call = WebViewComposables.calls.get(0);
        assertEquals("showWebView", call.get(0));
        assertSame(webView, call.get(1));
        assertEquals(5, call.get(2));
        assertSame(button, call.get(9));
        assertEquals(true, call.get(12));

        // The screen's close button runs onShow only once the screen's state has let canClose go true.
        lq.a onDismiss = (lq.a) call.get(5);
        onDismiss.invoke();
        assertEquals(0, shown.get());
        ((j1_2) call.get(3)).setValue(true);
        Snapshot.Companion.sendApplyNotifications();
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(canClose.getValue()); i++) Thread.sleep(10);
        assertEquals(true, canClose.getValue());
        onDismiss.invoke();
        assertEquals(1, shown.get());
        ((lq.a) call.get(6)).invoke();
        assertEquals(1, hidden.get());
    }

    @Test
    public void imageOrNoContentMakesNoViewAndUnknownContentFails() {
        AdContentRenderer renderer = new AdContentRenderer((p1, p2, p3, p4, p5, p6, p7, p8, p9, p10) -> null, webView, 5, new a2_2(false),
                x -> Unit.INSTANCE, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        compose((c, changed) -> renderer.invoke(new NoContent(), c0_2.of(c), 0));
        compose((c, changed) -> renderer.invoke(null, c0_2.of(c), 0));
        Object image = new Object();
        compose((c, changed) -> renderer.invoke(new ImageContent(image), c0_2.of(c), 0));
        assertNull(kf.a.lastFactory);
        assertSame(image, lb.b0_2.lastImage);
        assertThrows(NoWhenBranchMatchedException.class,
                () -> compose((c, changed) -> renderer.invoke(new AdContent() {
                }, c0_2.of(c), 0)));
    }

    @Test
    public void theTwoFactoryFormsGateDifferentCallbacks() {
        List<Object[]> calls = new ArrayList<>();
        lq.b_2 recording = (p1, p2, p3, p4, p5, p6, p7, p8, p9, p10) -> {
            calls.add(new Object[] {p6, p7, p10});
            return webView;
        };
        a2_2 canClose = new a2_2(false);
        AtomicInteger skip = new AtomicInteger();
        AtomicInteger close = new AtomicInteger();
        lq.a skipShown = counting(skip);
        lq.a onClose = counting(close);

        // Options before the skip callback: the skip callback is gated, onClose always runs, a VAST video.
        new FullscreenAdViewFactory(recording, webView, 3, canClose, x -> null, null, skipShown, onClose).invoke(activity);
        // Skip callback before the options: onClose is gated, the skip callback is passed as it is.
        new FullscreenAdViewFactory(recording, webView, 3, canClose, x -> null, skipShown, null, onClose).invoke(activity);

        ((lq.a) calls.get(0)[0]).invoke();
        ((lq.a) calls.get(0)[1]).invoke();
        ((lq.a) calls.get(1)[0]).invoke();
        assertEquals(0, skip.get());
        assertEquals(1, close.get());
        canClose.setValue(true);
        ((lq.a) calls.get(0)[0]).invoke();
        ((lq.a) calls.get(1)[0]).invoke();
        assertEquals(1, skip.get());
        assertEquals(2, close.get());
        assertTrue(calls.get(0)[0] instanceof ConditionalInvoker);
        assertSame(skipShown, calls.get(1)[1]);
        assertEquals(true, calls.get(0)[2]);
        assertEquals(false, calls.get(1)[2]);
    }

    @Test
    public void screenLambdaRepeatsItsCallWithTheLowBitSet() {
        new WebViewUpdateLambda(activity, webView, 2, x -> null, () -> null, null, null, () -> null, 6).invoke(null, 0);
        List<Object> call = WebViewComposables.calls.get(0);
        assertEquals("showWebViewScreen", call.get(0));
        assertSame(webView, call.get(2));
        assertEquals(7, call.get(9));
        assertFalse(WebViewComposables.calls.size() > 1);
    }
}
