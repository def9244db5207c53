/*
 * Two-argument function object that builds the native ad container with a volume toggle. Each call
 * reads the view model from state, wraps onToggle into the toggle callbacks, builds a toggle
 * button from two volume drawables and a toggle content around the default style, then passes
 * these with adContent and volumeController to ComposeComponents.nativeAdContainer. It returns
 * Unit both when it builds and when it stops early.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VolumeController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ToggleCallbacks;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ToggleContentLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ToggleDefaults;

import components.ComposeComponents;

import goods.show.sorting.puzzle.beauty.game.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.r_2;

import w0.c0_2;
import w0.k_2;

import wq.f0_2;

public final class VolumeToggleContent implements Function2 {
    public final NativeAdViewState state;
    public final Function0 onToggle;
    public final h1.m_2 adContent;
    public final VolumeController volumeController;

    public VolumeToggleContent(
            NativeAdViewState state,
            Function0 onToggle,
            h1.m_2 adContent,
            VolumeController volumeController
    ) {
        this.state = state;
        this.onToggle = onToggle;
        this.adContent = adContent;
        this.volumeController = volumeController;
    }

    @Override
    public final Object invoke(Object obj, Object obj_0) {
        k_2 composer = (k_2) obj;
        // When the low two bits of the int flags equal 2 and x() returns true, O() runs and
        // nothing is built.
        if ((((Number) obj_0).intValue() & 3) == 2) {
            c0_2 composerImpl = (c0_2) composer;
            if (composerImpl.x()) {
                composerImpl.O();
                return Unit.INSTANCE;
            }
        }

        AdViewModel adViewModel = this.state.adViewModel;
        long color = r_2.b;
        Function0 onToggle = this.onToggle;
        // The same onToggle fills all three callback slots, so each of them runs one function.
        ToggleCallbacks toggleCallbacks = new ToggleCallbacks(onToggle, onToggle, onToggle);
        c0_2 composerImpl = (c0_2) composer;
        // U with this key is paired with q(false) right after the button is built; the two calls
        // bracket that build and stay together.
        composerImpl.U(-1062465295);
        long iconColor = r_2.d;
        // Icons are the volume_off and volume_up drawables, resolved through composerImpl, with
        // iconColor passed alongside them.
        d1.f_2 toggleButton = ComposeComponents.toggleButton(
                0L,
                0L,
                0L,
                h1.a.b,
                null,
                iconColor,
                gk.a.Q(R.drawable.moloco_twotone_volume_off_24, composerImpl),
                gk.a.Q(R.drawable.moloco_twotone_volume_up_24, composerImpl),
                composerImpl,
                559
        );
        composerImpl.q(false);
        d1.f_2 composeStyle = NativeAdDefaultStyles.defaultStyle;
        int size = ToggleDefaults.size;
        composerImpl.U(718660168);
        // Wraps the shared default style from NativeAdDefaultStyles in a ToggleContentLambda under
        // key 1901828083, inside its own U and q(false) pair.
        d1.f_2 toggleContent = f0_2.o(composerImpl, 1901828083, new ToggleContentLambda(composeStyle));
        composerImpl.q(false);
        // The view model, adContent and volumeController come straight from this object's fields;
        // color r_2.b goes in as the third argument and the final boolean is false.
        ComposeComponents.nativeAdContainer(
                adViewModel,
                this.adContent,
                color,
                toggleButton,
                null,
                null,
                null,
                null,
                toggleCallbacks,
                null,
                null,
                toggleContent,
                this.volumeController,
                false,
                composer,
                818110848,
                0,
                9280
        );
        return Unit.INSTANCE;
    }
}
