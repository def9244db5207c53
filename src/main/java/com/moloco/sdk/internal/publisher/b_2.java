/*
 * Bundles the publisher's show listener with the services that track and measure its ad events:
 * lifecycle tracking, user-event building, two URL trackers, a metrics recorder, a click deduper
 * and three providers. It only holds these references, and the constructor stores each argument
 * unchanged, with no null checks.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.h0_2;
import com.moloco.sdk.internal.o_2;
import com.moloco.sdk.internal.services.v_2;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;

/**
 * The publisher's ad show listener with the trackers that report its events.
 */
public final class b_2 implements AdShowListener {
    public final AdShowListener listener;
    public final v_2 appLifecycleTrackerService;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.core.services.i_2 customUserEventBuilderService;
    public final lq.a firstProvider;
    public final lq.a secondProvider;
    /**
     * h0_2 keeps its recorded metrics in a list guarded by the list's own lock.
     */
    public final h0_2 sdkEventUrlTracker;
    public final o_2 urlTracker;
    public final AdFormatType adType;
    public final com.moloco.sdk.acm.recorder.b_2 metricsRecorder;
    public final com.moloco.sdk.internal.client_metrics_data.a clickDeduper;
    public final lq.a thirdProvider;

    /**
     * Three arguments share the type lq.a, so swapping firstProvider, secondProvider or
     * thirdProvider at a call site still compiles.
     */
    public b_2(AdShowListener listener, v_2 appLifecycleTrackerService,
            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.i_2 customUserEventBuilderService,
            lq.a firstProvider, lq.a secondProvider, h0_2 sdkEventUrlTracker, o_2 urlTracker,
            AdFormatType adType, com.moloco.sdk.acm.recorder.b_2 metricsRecorder, com.moloco.sdk.internal.client_metrics_data.a clickDeduper,
            lq.a thirdProvider) {
        this.listener = listener;
        this.appLifecycleTrackerService = appLifecycleTrackerService;
        this.customUserEventBuilderService = customUserEventBuilderService;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.sdkEventUrlTracker = sdkEventUrlTracker;
        this.urlTracker = urlTracker;
        this.adType = adType;
        this.metricsRecorder = metricsRecorder;
        this.clickDeduper = clickDeduper;
        this.thirdProvider = thirdProvider;
    }
}
