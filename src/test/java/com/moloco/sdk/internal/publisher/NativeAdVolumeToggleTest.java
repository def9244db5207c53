package com.moloco.sdk.internal.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;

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

    @Test
    public void containerGetsTheToggleWithOneActionForAllItsEvents() {
        ComposeComponents.calls.clear();
        AdViewModel ad = new AdViewModel() {
        };
        VolumeController volume = new VolumeController() {
        };
        Function0<Unit> onToggle = () -> Unit.INSTANCE;
        VolumeToggleContent content = new VolumeToggleContent(new NativeAdViewState(ad), onToggle, h1.k_2.b, volume);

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
            content.invoke(c0_2.of(c), 0);
            return Unit.INSTANCE;
        });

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
