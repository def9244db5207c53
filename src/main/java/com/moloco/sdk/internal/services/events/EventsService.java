package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventItem;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Queues tracking events and flushes them to the persistent transport. send and flush are
 * suspending functions in compiled form: each resumes from its continuation (EventsSendContinuation,
 * EventsFlushContinuation) when the sign bit of its label is set.
 */
public final class EventsService {
    public final PersistentTransport transport;
    public final Queue<EventItem> queued = new ConcurrentLinkedQueue<>();

    public EventsService(PersistentTransport transport) {
        this.transport = transport;
    }

    /** Stamps item with timestamp and queues it. */
    public final Object send(long timestamp, EventItem item, Continuation completion) {
        EventsSendContinuation c;
        if (completion instanceof EventsSendContinuation && (((EventsSendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (EventsSendContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new EventsSendContinuation(this, completion);
        }
        if (c.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(c.result);
        c.receiver = this;
        c.timestamp = timestamp;
        c.item = item;
        item.timestamp = timestamp;
        this.queued.add(item);
        return Unit.INSTANCE;
    }

    /** Hands every event queued at or before now to the transport; returns how many went. */
    public final Object flush(long now, String reason, Object unused, Continuation completion) {
        EventsFlushContinuation c;
        if (completion instanceof EventsFlushContinuation && (((EventsFlushContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (EventsFlushContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new EventsFlushContinuation(this, completion);
        }
        if (c.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(c.result);
        c.value = reason;
        int sent = 0;
        for (EventItem item : this.queued) {
            if (item.timestamp <= now && this.queued.remove(item)) {
                this.transport.send(item.url);
                sent++;
            }
        }
        return sent;
    }
}
