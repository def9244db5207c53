/*
 * Composes native-ad content inside a real ComposeView hosted by a Robolectric activity. It checks
 * that content either through what the content records or through the semantics tree. The compose
 * helper builds and resumes the activity, installs the content and idles the main looper so the
 * first composition has run. It then returns the semantics owner of the host's root view. One test
 * checks which modifier reaches content that takes one, and that plain content is simply called;
 * the other finds the one clickable node and fires its click action.
 */
package com.moloco.sdk.internal.publisher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdContentLambda;
import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdViewState;
import com.moloco.sdk.internal.publisher.nativead.ui.VolumeToggleContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VolumeController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import w0.c0_2;

/** The native ad's container with its mute toggle, composed by the real Compose UI. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdVolumeToggleTest {
    @After
    public void tearDown() {
        // Runs whatever composition left queued on the main looper before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call builds a fresh activity. The content always gets c0_2.of(c) and 0, whatever flags
     * the host passes. A null result from the content is passed on as null, and any other result
     * becomes Unit.
     */
    private SemanticsOwner compose(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent((c, changed) -> content.invoke(c0_2.of(c), 0) == null ? null : Unit.INSTANCE);
        // Idling here lets the first composition run, so the semantics read next are populated.
        shadowOf(Looper.getMainLooper()).idle();
        // The ComposeView's first child is the Compose root view; the cast reaches its semantics
        // owner.
        return ((ViewRootForTest) host.getChildAt(0)).getSemanticsOwner();
    }

    @Test
    public void boxedContentIsDrawnFullSizeAndPlainContentAsItIs() {
        java.util.List<Object> drawn = new java.util.ArrayList<>();
        // Stores the modifier it receives so the test can compare it with the expected one.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> sized = (modifier, c, changed) -> drawn.add(modifier);
        kotlin.jvm.functions.Function2<Object, Object, Object> plain = (c, changed) -> drawn.add("plain");
        compose((c, changed) -> {
            new NativeAdContentLambda(sized, 1).invoke(c, 0);
            return new NativeAdContentLambda(plain, 2).invoke(c, 0);
        });
        // The first entry is the modifier given to the sized lambda, unwrapped through real() and
        // expected to equal fillMaxSize(1f).
        assertEquals(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), ((h1.m_2) drawn.get(0)).real());
        assertEquals("plain", drawn.get(1));
    }

    @Test
    public void aClickOnTheToggleReachesTheToggleCallback() {
        AtomicInteger toggled = new AtomicInteger();
        Function0<Unit> onToggle = () -> {
            toggled.incrementAndGet();
            return Unit.INSTANCE;
        };
        VolumeToggleContent content = new VolumeToggleContent(new NativeAdViewState(new AdViewModel() {
        }), onToggle, h1.k_2.b, new VolumeController() {
        });
        SemanticsOwner owner = compose(content::invoke);
        List<SemanticsNode> clickable = new ArrayList<>();
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner, true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable.add(node);
        }
        // Exactly one node carries OnClick, so the toggle is the only clickable in this content.
        assertEquals(1, clickable.size());
        AccessibilityAction<Function0<Boolean>> click = clickable.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // Invoking the action works like an accessibility click, without any touch input.
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, toggled.get());
    }
}
