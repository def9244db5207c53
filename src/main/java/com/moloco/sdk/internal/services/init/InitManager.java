package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs the SDK init steps in order, the metrics recorder and then the mediation step, as a
 * suspending function in compiled form: a resumed InitContinuation goes on from its saved step with
 * its saved arguments.
 */
public final class InitManager {
    private final PlayerHolder steps;

    public InitManager(PlayerHolder steps) {
        this.steps = steps;
    }

    /** Gives the InitResult of the mediation step (InitSuccess or InitErrorWithReason). */
    public Object init(String appKey, MediationInfo mediationInfo, MetricsRecorder recorder, Continuation<?> continuation) {
        InitContinuation c;
        if (continuation instanceof InitContinuation && (((InitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InitContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InitContinuation(this, continuation);
        }
        if (c.label == 0) {
            c.pendingValue = appKey;
            c.nextValue = mediationInfo;
            c.recorder = recorder;
            c.initializer = this;
            c.label = 1;
            if (steps.initRecorder(recorder, null, c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(c.result);
            if (c.label == 2) {
                return c.result;
            }
        }
        c.label = 2;
        return steps.initMediation((String) c.pendingValue, null, (MediationInfo) c.nextValue, c);
    }
}
