/*
 * Resumption frame for PlayerHolder.initRecorder: on resume it saves the outcome in result, sets
 * the sign bit of label and calls initRecorder on the holder in call with two nulls and itself.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricsLogger;
import com.moloco.sdk.acm.recorder.MetricsRecorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending function PlayerHolder.initRecorder.
 */
public final class RecorderInitContinuation extends ContinuationImpl {
    public int label;
    public final PlayerHolder call;
    public Object result;
    public MetricsRecorder recorder;
    public MetricsLogger logger;

    public RecorderInitContinuation(
            PlayerHolder w,
            Continuation continuation
    ) {
        super(continuation);
        this.call = w;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return call.initRecorder(null, null, this);
    }
}
