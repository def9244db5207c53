/*
 * Resumption frame for EventsService.flush: on resume it stores the outcome in result, sets the
 * sign bit of label and calls flush again on the service held in call, passing itself; value is
 * not touched here.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending function EventsService.flush.
 */
public final class EventsFlushContinuation extends ContinuationImpl {
    public int label;
    public final EventsService call;
    public String value;
    public Object result;

    public EventsFlushContinuation(EventsService c, Continuation continuation) {
        super(continuation);
        this.call = c;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return call.flush(0L, null, null, this);
    }
}
