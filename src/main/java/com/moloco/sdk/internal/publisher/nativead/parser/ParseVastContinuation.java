/*
 * Resumption frame for NativeAdParser.parseVast: on resume it keeps the outcome in result, sets
 * the sign bit of label and calls parseVast with two nulls, 0L and itself; adModel, vast and
 * timestamp are not touched here.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import parsing.NativeAdParser;

/**
 * Continuation for the suspending function NativeAdParser.parseVast.
 */
public final class ParseVastContinuation extends ContinuationImpl {
    public NativeAdContent adModel;
    public VastModel vast;
    public long timestamp;
    public Object result;
    public int label;

    public ParseVastContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return NativeAdParser.parseVast(null, null, 0L, this);
    }
}
