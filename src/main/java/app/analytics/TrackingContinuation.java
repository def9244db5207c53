/*
 * Continuation object for EventStore.drain, keeping the store and the resume result while drain is
 * suspended.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackingContinuation extends ContinuationImpl {
    public EventStore owner;
    public int state;
    public final EventStore owner2;
    public Object result;

    public TrackingContinuation(EventStore eventStore, Continuation completion) {
        super(completion);
        this.owner2 = eventStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed so drain reuses it despite the null
        // argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.drain(null, this);
    }
}
