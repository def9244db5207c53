/*
 * Exercises the full-screen WebView ad pieces in a Robolectric ComponentActivity. The compose
 * helper sets a ComposeView as the activity's content and idles the main looper so composition
 * runs; counting builds callbacks that bump a counter. The tests render WebContent and check that
 * the WebView lands inside the full-screen view and that the close button acts only after canClose
 * turns true. They also check that NoContent or null attaches nothing. Another records what each
 * FullscreenAdViewFactory form passes to its view builder and which callbacks are gated on
 * canClose. The last checks that WebViewUpdateLambda attaches the view its builder returns.
 */
package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.NoContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdContentRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ConditionalInvoker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdComposable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdViewFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewUpdateLambda;

import goods.show.sorting.puzzle.beauty.game.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import w0.c0_2;
import zq.a2_2;

/** The full-screen WebView ad view, composed by the real Compose UI in an activity. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenWebViewAdTest {
    /**
     * A fresh activity per test; each compose call replaces its content view.
     */
    private ComponentActivity activity;
    /**
     * One WebView per test, built against that activity, so tests can check where it ends up.
     */
    private WebView webView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        webView = new WebView(activity);
    }

    /** Compose UI's main dispatcher outlives the test: the work it has posted runs before the looper is reset. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void compose(Function2<Object, Object, Object> content) {
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        // The composer and flags pass through unchanged, and the content's result is replaced by
        // Unit.
        host.setContent((c, changed) -> {
            content.invoke(c, changed);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static lq.a counting(AtomicInteger count) {
        return () -> {
            count.incrementAndGet();
            return Unit.INSTANCE;
        };
    }

    @Test
    public void webContentShowsTheWebViewAndACloseButtonThatClosesOnceTheCountdownEnds() throws Exception {
        a2_2 canClose = new a2_2(false);
        AtomicInteger shown = new AtomicInteger();
        AtomicInteger closeShown = new AtomicInteger();
        AtomicReference<lq.a> closeClick = new AtomicReference<>();
        // Stub close button: it draws nothing and keeps the onClick it is given so the test can
        // press it.
        lq.c_2 button = new lq.c_2() {
            @Override
            public Object invoke(Object a, Object b, Object c) {
                return Unit.INSTANCE;
            }

            @Override
            public Object D(Object scope, Object completed, Object started, Object onClick, Object onEvent, Object enabled,
                    Object countKey, Object progressKey, Object noOp, Object composer, int changed) {
                closeClick.set((lq.a) onClick);
                return Unit.INSTANCE;
            }
        };
        FullscreenAdComposable composable = new FullscreenAdComposable(0xFF000000L, (lq.g_2) (c, changed) -> button);
        AdContentRenderer renderer = new AdContentRenderer(composable, webView, 1, canClose, x -> Unit.INSTANCE, null, counting(shown), counting(closeShown));

        compose((c, changed) -> renderer.invoke(new WebContent(), c0_2.of(c), 0));
        View fullscreen = activity.findViewById(R.id.moloco_fullscreen_ad_view_id);
        // Walking up the parent chain shows the WebView sits somewhere below the full-screen view,
        // not only as its direct child.
        View parent = webView;
        while (parent != null && parent != fullscreen) parent = (View) parent.getParent();
        assertSame(fullscreen, parent);

        // The close button runs its action only once the countdown (1 s) has let canClose go true.
        closeClick.get().invoke();
        assertEquals(0, shown.get());
        assertEquals(0, closeShown.get());
        // Each pass sleeps 10 ms and advances the looper 10 ms, so the countdown gets both wall
        // time and looper time; 300 passes cap the wait near 3 s.
        for (int i = 0; i < 300 && !Boolean.TRUE.equals(canClose.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(true, canClose.getValue());
        // The last callback has run once the countdown ended, with no further press.
        assertEquals(1, closeShown.get());
        // The WebView fills the screen (measured: Robolectric's WebView keeps no frame).
        assertEquals(fullscreen.getWidth(), webView.getMeasuredWidth());
        assertEquals(fullscreen.getHeight(), webView.getMeasuredHeight());
        assertTrue(fullscreen.getHeight() > 0);
        // Now that canClose is true, the same press runs the shown callback once.
        closeClick.get().invoke();
        assertEquals(1, shown.get());
    }

    @Test
    public void noContentMakesNoView() {
        AdContentRenderer renderer = new AdContentRenderer((p1, p2, p3, p4, p5, p6, p7, p8, p9, p10) -> new View(activity), webView, 5,
                new a2_2(false), x -> Unit.INSTANCE, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        compose((c, changed) -> renderer.invoke(new NoContent(), c0_2.of(c), 0));
        // The second call replaces the host's content, so NoContent and null are each composed
        // once.
        compose((c, changed) -> renderer.invoke(null, c0_2.of(c), 0));
        // Neither input gave the WebView a parent.
        assertNull(webView.getParent());
    }

    @Test
    public void theTwoFactoryFormsGateDifferentCallbacks() {
        List<Object[]> calls = new ArrayList<>();
        // Records arguments 6, 7 and 10 of each build and returns the shared WebView.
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
        // With canClose false, the first form's gated skip did nothing and its onClose ran once.
        // The second form's gated onClose did nothing.
        assertEquals(0, skip.get());
        assertEquals(1, close.get());
        // Opening the gate lets both gated callbacks run on their next call.
        canClose.setValue(true);
        ((lq.a) calls.get(0)[0]).invoke();
        ((lq.a) calls.get(1)[0]).invoke();
        assertEquals(1, skip.get());
        // Totals now: skip 1 from the first form, close 2 from one direct and one gated call.
        assertEquals(2, close.get());
        // Gating is done by wrapping the callback in a ConditionalInvoker, while the ungated skip
        // callback is the very instance given.
        assertTrue(calls.get(0)[0] instanceof ConditionalInvoker);
        assertSame(skipShown, calls.get(1)[1]);
        // The tenth argument is true for the first form and false for the second.
        assertEquals(true, calls.get(0)[2]);
        assertEquals(false, calls.get(1)[2]);
    }

    @Test
    public void screenLambdaComposesTheViewThatItsRendererBuilds() {
        View screen = new View(activity);
        // The builder returns screen only when its second argument is this WebView, so an attached
        // screen also shows the WebView was passed through.
        compose((c, changed) -> new WebViewUpdateLambda(activity, webView, 2, x -> null, () -> null,
                (p1, p2, p3, p4, p5, p6, p7, p8, p9, p10) -> p2 == webView ? screen : null, null, () -> null, 6).invoke(c0_2.of(c), 0));
        // Being attached to the window shows composition placed the builder's view into the
        // activity.
        assertTrue(screen.isAttachedToWindow());
    }
}
