/*
 * RelativeLayout subclass built from a Context alone; it adds no behavior beyond the constant
 * defaultState of 0.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class NativeAdContainerView extends RelativeLayout {
    public static final int defaultState = 0;

    public NativeAdContainerView(Context context) {
        super(context);
    }
}
