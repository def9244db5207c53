package com.moloco.sdk.internal.client_metrics_data;

import com.moloco.sdk.acm.recorder.b_2;

/**
 * Drops repeated clicks before they are recorded.
 */
public final class a {
    public final b_2 recorder;

    public a(b_2 recorder) {
        this.recorder = recorder;
    }
}
