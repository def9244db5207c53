package com.moloco.sdk.acm

import com.moloco.sdk.acm.recorder.MetricsRecorder

/** Records client-metric events: each one is emitted to the recorder; record gives Unit. */
class Recorder(private val recorder: MetricsRecorder) {
    suspend fun record(event: MetricsEvent?): Any? {
        if (event != null) recorder.emit(event)
        return Unit
    }
}
