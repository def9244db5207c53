package com.moloco.sdk.internal.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;

import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdContentLambda;
import com.moloco.sdk.internal.publisher.nativead.ui.NativeAdViewState;
import com.moloco.sdk.internal.publisher.nativead.ui.VolumeToggleContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VolumeController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ToggleCallbacks;

import components.ComposeComponents;

import goods.show.sorting.puzzle.beauty.game.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w0.c0_2;

/** C6: the native ad's container with its mute toggle, composed by the real Compose runtime. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdVolumeToggleTest {
    private final Recomposer recomposer = new Recomposer(EmptyCoroutineContext.INSTANCE);
    private Composition composition;

    @After
    public void tearDown() {
        composition.dispose();
        recomposer.cancel();
    }

    private void compose(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        composition = CompositionKt.Composition(new AbstractApplier<Object>(new Object()) {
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
        composition.setContent((c, changed) -> {
            content.invoke(c, changed);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void boxedContentIsDrawnFullSizeAndPlainContentAsItIs() {
        java.util.List<Object> drawn = new java.util.ArrayList<>();
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> sized = (modifier, c, changed) -> drawn.add(modifier);
        kotlin.jvm.functions.Function2<Object, Object, Object> plain = (c, changed) -> drawn.add("plain");
        compose((c, changed) -> {
            new NativeAdContentLambda(sized, 1).invoke(c0_2.of(c), 0);
            return new NativeAdContentLambda(plain, 2).invoke(c0_2.of(c), 0);
        });
        assertEquals(java.util.Arrays.asList(h1.k_2.b, "plain"), drawn);
    }

    @Test
    public void containerGetsTheToggleWithOneActionForAllItsEvents() {
        ComposeComponents.calls.clear();
        AdViewModel ad = new AdViewModel() {
        };
        VolumeController volume = new VolumeController() {
        };
        Function0<Unit> onToggle = () -> Unit.INSTANCE;
        VolumeToggleContent content = new VolumeToggleContent(new NativeAdViewState(ad), onToggle, h1.k_2.b, volume);

        compose((c, changed) -> content.invoke(c0_2.of(c), 0));

        assertEquals(2, ComposeComponents.calls.size());
        List<Object> button = ComposeComponents.calls.get(0);
        assertEquals(R.drawable.moloco_twotone_volume_off_24, button.get(7));
        assertEquals(R.drawable.moloco_twotone_volume_up_24, button.get(8));
        List<Object> container = ComposeComponents.calls.get(1);
        assertEquals("nativeAdContainer", container.get(0));
        assertSame(ad, container.get(1));
        ToggleCallbacks callbacks = (ToggleCallbacks) container.get(5);
        assertSame(onToggle, callbacks.first);
        assertSame(onToggle, callbacks.second);
        assertSame(onToggle, callbacks.third);
        assertSame(volume, container.get(7));
    }
}
