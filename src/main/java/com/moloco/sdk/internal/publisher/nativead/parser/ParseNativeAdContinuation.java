/*
 * Resumption frame for NativeAdParser.parseNativeAd: on resume it keeps the outcome in result,
 * sets the sign bit of label and calls parseNativeAd with two nulls and itself; model is not
 * touched here.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import parsing.NativeAdParser;

/**
 * Continuation for the suspending function NativeAdParser.parseNativeAd.
 */
public final class ParseNativeAdContinuation extends ContinuationImpl {
    public NativeAdModel model;
    public Object result;
    public int label;

    public ParseNativeAdContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NativeAdParser.parseNativeAd(null, null, this);
    }
}
