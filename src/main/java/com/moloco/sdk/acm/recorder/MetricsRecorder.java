package com.moloco.sdk.acm.recorder;

import com.moloco.sdk.acm.MetricsEvent;

/**
 * Takes client metric events.
 */
public interface MetricsRecorder {
    void emit(MetricsEvent event);
}
