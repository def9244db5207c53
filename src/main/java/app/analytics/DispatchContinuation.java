/*
 * Continuation object for EventStore.insert, keeping the store and the resume result while insert
 * is suspended.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public EventStore owner;
    public int state;
    public final EventStore owner2;
    public Object result;

    public DispatchContinuation(EventStore eventStore, Continuation completion) {
        super(completion);
        this.owner2 = eventStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed so insert reuses it despite the null
        // arguments.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.insert(null, null, null, this);
    }
}
