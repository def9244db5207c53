package com.moloco.sdk.internal.services.init

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.publisher.MediationInfo

/** Runs the SDK init steps in order: the metrics recorder, then the mediation step. */
class InitManager(private val steps: PlayerHolder) {
    suspend fun init(appKey: String?, mediationInfo: MediationInfo?, recorder: MetricsRecorder?): Any? {
        steps.initRecorder(recorder, null)
        return steps.initMediation(appKey, null, mediationInfo)
    }
}
