package com.moloco.sdk.internal.publisher.nativead.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel;

/**
 * The native ad view's state: the ad it shows.
 */
public final class NativeAdViewState {
    public final AdViewModel adViewModel;

    public NativeAdViewState(AdViewModel adViewModel) {
        this.adViewModel = adViewModel;
    }
}
