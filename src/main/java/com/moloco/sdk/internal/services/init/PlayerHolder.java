/*
 * Keeps what the two init steps accept in public fields: initRecorder saves the recorder and
 * logger, and initMediation checks the app key, then saves it with the session and mediation info.
 * Each step stores its arguments in its own continuation before yielding, so a resumed call reads
 * them back from there rather than from its parameters. Fields are written only after the yield,
 * and initMediation writes none of them when it rejects the key.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricsLogger;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.acm.recorder.RecorderSession;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/**
 * The two SDK init steps, suspending functions in compiled form: start the metrics recorder, then
 * take the app key and mediation info. Each step first gives way to other work on its dispatcher;
 * a resumed continuation finishes the step with the arguments it saved.
 */
public final class PlayerHolder {
    public MetricsRecorder recorder;
    public MetricsLogger logger;
    public String appKey;
    public MediationInfo mediationInfo;
    public RecorderSession session;

    public Object initRecorder(MetricsRecorder recorder, MetricsLogger logger, Continuation<?> continuation) {
        RecorderInitContinuation c;
        // A continuation of this type with the sign bit of label set marks a resumed call: the bit
        // is cleared and a failed result is rethrown. Any other continuation starts a fresh call.
        if (continuation instanceof RecorderInitContinuation && (((RecorderInitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RecorderInitContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(c.result);
        } else {
            c = new RecorderInitContinuation(this, continuation);
            c.recorder = recorder;
            c.logger = logger;
            c.label = 1;
            // If yield suspends, COROUTINE_SUSPENDED goes straight back to the caller and no field
            // has changed yet. A later call with the resumed continuation takes the first branch.
            if (YieldKt.yield(c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // Read from c, not from the parameters, because on a resumed call the parameters need not
        // hold the values first passed.
        this.recorder = c.recorder;
        this.logger = c.logger;
        return Unit.INSTANCE;
    }

    /** InitErrorWithReason(InvalidAppKey) for a missing or blank app key, else InitSuccess. */
    public Object initMediation(String appKey, RecorderSession session, MediationInfo mediationInfo, Continuation<?> continuation) {
        InitMediationContinuation c;
        if (continuation instanceof InitMediationContinuation && (((InitMediationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InitMediationContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(c.result);
        } else {
            c = new InitMediationContinuation(this, continuation);
            c.appKey = appKey;
            c.recorder = session;
            c.mediationInfo = mediationInfo;
            c.config = this;
            c.label = 1;
            if (YieldKt.yield(c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // trim() strips leading and trailing characters up to the space character, so "  " counts
        // as blank and is rejected, while "abc" passes. A null key is rejected before trim is
        // reached.
        if (c.appKey == null || c.appKey.trim().isEmpty()) {
            return new InitErrorWithReason(InitError.InvalidAppKey);
        }
        this.appKey = c.appKey;
        // When called from InitManager.init the session argument is null, so this field ends up
        // null after that path.
        this.session = c.recorder;
        this.mediationInfo = c.mediationInfo;
        return InitSuccess.INSTANCE;
    }
}
