/*
 * Resumption frame for EventsService.send: on resume it keeps the outcome in result, sets the sign
 * bit of label and calls send on the service in call with 0L, null and itself.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Continuation for the suspending function EventsService.send.
 */
public final class EventsSendContinuation extends ContinuationImpl {
    public int label;
    public final EventsService call;
    public Object helper;
    public Object result;
    public EventItem previousItem;
    public EventItem nextItem;
    public EventsService receiver;
    public long timestamp;
    public EventItem item;

    public EventsSendContinuation(EventsService c, Continuation continuation) {
        super(continuation);
        this.call = c;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return call.send(0L, null, this);
    }
}
