/*
 * Resumption frame for NativeAdParser.parseItems: on resume it records the outcome in result,
 * flags label and calls parseItems again with this object, while timestamp, value and items are
 * not touched here.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import parsing.NativeAdParser;

/**
 * Continuation for the suspending function NativeAdParser.parseItems.
 */
public final class ParseItemsContinuation extends ContinuationImpl {
    public long timestamp;
    public Object value;
    public List items;
    public Object result;
    public int label;

    public ParseItemsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return NativeAdParser.parseItems(null, null, 0L, this);
    }
}
