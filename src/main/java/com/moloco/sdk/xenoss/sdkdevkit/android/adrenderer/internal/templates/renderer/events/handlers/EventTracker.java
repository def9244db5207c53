/*
 * Holds a set of listeners and a MetricsRecorder, together with a kotlin.Lazy that t0_2.u builds
 * from a LazyFactory given this tracker and the constant 3.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.LazyFactory;

import io.ktor.utils.io.t0_2;

import java.util.Set;

public final class EventTracker {
    public final kotlin.Lazy lazyState;
    public final Set listeners;
    public final com.moloco.sdk.acm.recorder.MetricsRecorder recorder;

    public EventTracker(Set listeners, com.moloco.sdk.acm.recorder.MetricsRecorder eventLogRecorder) {
        this.listeners = listeners;
        this.recorder = eventLogRecorder;
        int factoryId = 3;
        // This runs last, so listeners and recorder are already assigned when this object is
        // passed to LazyFactory.
        this.lazyState = t0_2.u(new LazyFactory(this, factoryId));
    }
}
