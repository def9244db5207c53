package com.moloco.sdk.internal.services.init

import com.moloco.sdk.acm.MetricsLogger
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.acm.recorder.RecorderSession
import com.moloco.sdk.publisher.MediationInfo

/** The two SDK init steps: start the metrics recorder, then take the app key and mediation info. */
class PlayerHolder {
    var recorder: MetricsRecorder? = null
    var logger: MetricsLogger? = null
    var appKey: String? = null
    var mediationInfo: MediationInfo? = null
    var session: RecorderSession? = null

    suspend fun initRecorder(recorder: MetricsRecorder?, logger: MetricsLogger?): Any? {
        this.recorder = recorder
        this.logger = logger
        return Unit
    }

    suspend fun initMediation(appKey: String?, session: RecorderSession?, mediationInfo: MediationInfo?): Any? {
        this.appKey = appKey
        this.session = session
        this.mediationInfo = mediationInfo
        return Unit
    }
}
