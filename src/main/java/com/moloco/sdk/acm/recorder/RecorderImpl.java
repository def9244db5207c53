package com.moloco.sdk.acm.recorder;

import com.moloco.sdk.acm.MetricsEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's metrics recorder: keeps each emitted event, in order, until it is read.
 */
public final class RecorderImpl implements RecorderApi, MetricsRecorder {
    public final List<MetricsEvent> events = new CopyOnWriteArrayList<>();

    @Override
    public final void emit(MetricsEvent event) {
        this.events.add(event);
    }

    public RecorderImpl() {
    }

    /** A recorder for the given settings (none: the defaults). */
    public RecorderImpl(Object settings) {
    }
}
