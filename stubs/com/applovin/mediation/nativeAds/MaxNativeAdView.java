package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppLovin MAX native ad view: a FrameLayout holding the binder's layout, or
 * empty when the binder has no layout.
 */
public class MaxNativeAdView extends FrameLayout {
    public final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder != null && binder.layoutResourceId != 0) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        }
    }

    /** Lays the view out again (its content may have changed size). */
    public static void c(MaxNativeAdView view) {
        view.requestLayout();
    }
}
