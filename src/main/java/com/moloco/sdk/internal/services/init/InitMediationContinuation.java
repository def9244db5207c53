/*
 * Resumption frame for PlayerHolder.initMediation: on resume it saves the outcome in result, sets
 * the sign bit of label and calls initMediation on the holder in call with three nulls and itself;
 * appKey, recorder, config and mediationInfo are not touched here.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.RecorderSession;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending function PlayerHolder.initMediation.
 */
public final class InitMediationContinuation extends ContinuationImpl {
    public int label;
    public final PlayerHolder call;
    public Object result;
    public String appKey;
    public RecorderSession recorder;
    public PlayerHolder config;
    public MediationInfo mediationInfo;

    public InitMediationContinuation(PlayerHolder w, Continuation continuation) {
        super(continuation);
        this.call = w;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return call.initMediation(null, null, null, this);
    }
}
