/*
 * Each test composes one piece of ad UI into a ComposeView inside a Robolectric ComponentActivity,
 * idles the main looper, and inspects the resulting semantics nodes, bounds or views. The checks
 * cover the rating bar's text and position, the countdown's seconds and finish callback, and the
 * clickable icon's action and background. They also cover a tap on the static companion, the HTML
 * companion's web view and its teardown by AdEventRelay, and the skip button's label and
 * placement. The last integer argument of each composable call is a bit mask of the parameters
 * left at their defaults.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.helpers.UiHelpersKt;
import app.valvabex.AdEventRelay;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t1_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.i_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2;

import goods.show.sorting.puzzle.beauty.game.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import w0.c0_2;

/** The compiled-form RatingBar, companion tap and HTML companion's web view, and the source-form clickable icon and skip button of the ad UI, composed by the real Compose UI. */
@RunWith(RobolectricTestRunner.class)
public class ComposeAdUiTest {
    @After
    public void tearDown() {
        // Drains tasks still posted to the main looper at the end of each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Set by compose on every call and read afterwards for the display density and the content
     * view.
     */
    private ComponentActivity activity;

    private List<SemanticsNode> compose(Function2<Composer, Integer, Unit> content) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent(content);
        // Composition and layout run on the paused main looper, so it is idled before any
        // semantics are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The ComposeView's first child is cast to ViewRootForTest to reach its semantics owner,
        // from which every node is collected.
        return SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) host.getChildAt(0)).getSemanticsOwner(), true, true);
    }

    @Test
    public void fiveStarsOfTwelveThenTheRatingText() {
        // rating 3.5 (the fourth star half filled), 5 stars of 12 dp; colours, text size and modifier defaulted (0x78)
        SemanticsNode text = null;
        for (SemanticsNode node : compose((c, changed) -> {
            // In the mask 0x78, bits 3 to 6 are set, marking the fourth to seventh parameters as
            // defaulted.
            MiscUtils.RatingBar(3.5f, 5, 12f, 0L, 0L, 0, null, c0_2.of(c), 0, 0x78);
            return Unit.INSTANCE;
        })) {
            // The last node with text is kept; if none has text, text stays null and the lookup
            // below throws NullPointerException.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) text = node;
        }
        List<AnnotatedString> texts = text.getConfig().get(SemanticsProperties.INSTANCE.getText());
        assertEquals("3.5", texts.get(0).getText());
        // five stars of 12 dp and the 4 dp spacer come before the text
        float density = activity.getResources().getDisplayMetrics().density;
        // The offset is 5 × 12 dp + 4 dp = 64 dp, converted to pixels by the density: at density
        // 1, the text's left edge is at 64 px, within half a pixel.
        assertEquals(64 * density, text.getBoundsInRoot().getLeft(), 0.5f);
    }

    @Test
    public void theCountdownShowsItsSecondsThenFinishes() throws InterruptedException {
        AtomicInteger finished = new AtomicInteger();
        // colours, 1 of 2 seconds and onTimerFinish given; modifier, stroke, size and lifecycle owner defaulted (0x5c)
        List<SemanticsNode> nodes = compose((c, changed) -> {
            // 0xFF000000L << 32 puts opaque black ARGB in the upper 32 bits, Compose's packed
            // Color form. Mask 0x5c sets bits 2, 3, 4 and 6, so onTimerFinish at index 5 and the
            // two counts after it are used as given.
            MiscUtils.CountdownTimer(0xFF000000L << 32, 0xFF000000L << 32, null, 0f, 0f, () -> finished.incrementAndGet(), null, 2, 1, c0_2.of(c), 0, 0x5c);
            return Unit.INSTANCE;
        });
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
            }
        }
        // Before any time passes, there is a single text node, showing the remaining second.
        assertEquals(List.of("1"), texts);
        // Each round sleeps 10 ms of real time and advances the paused main looper by 10 ms. The
        // loop stops once the callback has run or after 300 rounds, about 3 s.
        for (int i = 0; i < 300 && finished.get() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        // The finish callback ran exactly once.
        assertEquals(1, finished.get());
    }

    @Test
    public void aClickOnTheAdIconRunsItsAction() {
        AtomicInteger clicks = new AtomicInteger();
        // The click action counts into clicks, so invoking the semantics action can be checked
        // without touch input.
        lq.a onClick = () -> clicks.incrementAndGet();
        List<SemanticsNode> clickable = new ArrayList<>();
        for (SemanticsNode node : compose((c, changed) -> {
            // painter, onClick and the icon's tint (black) given, the rest defaulted (0x3dc)
            UiHelpersKt.renderClickableIcon(new p1.c_2(R.drawable.ic_round_skip_next_24), onClick, null, false, null, 0xFF000000L << 32, 0L, 0L, null, 0L, c, 0, 0x3dc);
            return Unit.INSTANCE;
        })) {
            // Only nodes exposing an OnClick action are kept, and exactly one must be found.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable.add(node);
        }
        assertEquals(1, clickable.size());
        // the default background tint, half-transparent black, is drawn behind the icon
        assertTrue(clickable.get(0).getLayoutInfo().getModifierInfo().stream().anyMatch(i -> i.getModifier().equals(n0.Foundation.background(0x80000000L << 32, null))));
        AccessibilityAction<Function0<Boolean>> click = clickable.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // Invoking the accessibility action runs the icon's onClick directly, raising the count to
        // 1.
        click.getAction().invoke();
        assertEquals(1, clicks.get());
    }

    @Test
    public void aTapOnTheStaticCompanionReachesItsViewModelAndOnClick() {
        i_2 viewModel = new i_2();
        // q is set before composing, so the first composition already sees this value.
        viewModel.q.setValue(new r_2("https://example.com/companion.png"));
        AtomicInteger clicks = new AtomicInteger();
        compose((c, changed) -> {
            MiscUtils.CompanionAd(viewModel, () -> clicks.incrementAndGet(), n0.p0_2.a(h1.k_2.b), c0_2.of(c), 0, 0);
            return Unit.INSTANCE;
        });
        View host = activity.findViewById(android.R.id.content);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (10, 10) of the content view form one tap, delivered
        // through normal view dispatch to the composed content.
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The tap is counted both by the view model's clicks field and by the onClick lambda.
        assertEquals(1, viewModel.clicks);
        assertEquals(1, clicks.get());
    }

    @Test
    public void theHtmlCompanionPlacesTheAdsWebViewUntilTheRelayDestroysIt() {
        // the ad's web view, registered under its view id 7 as the renderer registers it
        t1_2 webView = new t1_2(RuntimeEnvironment.getApplication());
        z0_2.a.put(7, webView);
        i_2 viewModel = new i_2();
        viewModel.q.setValue(new q_2(7));
        compose((c, changed) -> {
            MiscUtils.CompanionAd(viewModel, null, n0.p0_2.a(h1.k_2.b), c0_2.of(c), 0, 0);
            return Unit.INSTANCE;
        });
        // Being attached to a window shows that the registered view was placed into the composed
        // hierarchy.
        assertTrue(webView.isAttachedToWindow());
        Ref.ObjectRef<Object> renderer = new Ref.ObjectRef<>();
        renderer.element = webView;
        // Only the middle reference holds the web view; destroying the relay for id 7 removes that
        // key and calls destroy on the view, which Robolectric's shadow records.
        new AdEventRelay(7, new Ref.ObjectRef<>(), renderer, new Ref.ObjectRef<>()).destroy();
        assertFalse(z0_2.a.containsKey(7));
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void theSkipButtonShowsItsLabelAtTheTopEnd() {
        SemanticsNode button = null;
        for (SemanticsNode node : compose((c, changed) -> {
            // every argument defaulted (0x7f): the "Skip" label, top end, 48 dp high
            UiHelpersKt.skipButton(null, null, 0L, 0L, 0L, null, null, c, 0, 0x7f).invoke(c, 0);
            return Unit.INSTANCE;
        })) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = node;
        }
        assertEquals("Skip", button.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
        float density = activity.getResources().getDisplayMetrics().density;
        // The button is 48 dp high, and its right edge equals the content view's width, so it sits
        // at the end of the row.
        assertEquals(48 * density, button.getBoundsInRoot().getHeight(), 0.5f);
        assertEquals(activity.findViewById(android.R.id.content).getWidth(), button.getBoundsInRoot().getRight(), 0.5f);
    }
}
