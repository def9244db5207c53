/*
 * Resumption frame for InitManager.init: on resume it records the outcome in result, sets the sign
 * bit of label and calls init on the manager in call with three nulls and itself.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricsLogger;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.services.InitState;
import com.moloco.sdk.internal.services.SdkSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending function InitManager.init.
 */
public final class InitContinuation extends ContinuationImpl {

    /**
     * Only the sign bit is set by invokeSuspend, so 2 becomes 0x80000002.
     */
    public int label;

    public final InitManager call;

    public Object result;

    /**
     * pendingValue and the fields below it are neither read nor written in this class.
     */
    public Object pendingValue;

    public Object nextValue;

    public InitState initState;

    public MetricsLogger logger;

    public MetricsRecorder recorder;

    public SdkSettings settings;

    public InitManager initializer;

    public InitContinuation(InitManager c, Continuation continuation) {
        super(continuation);
        this.call = c;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return call.init(
                null,
                null,
                null,
                this
        );
    }
}
