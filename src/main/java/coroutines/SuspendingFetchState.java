/*
 * Continuation state for Repository.fetch. When resumed, it stores the incoming value and calls
 * fetch again with itself as the continuation.
 */
package coroutines;

import base.Result;

import continuation.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.ContinuationImpl;

public final class SuspendingFetchState extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public final Repository owner;

    public SuspendingFetchState(Repository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The single ordinary argument is null on resumption. A suspended marker is returned
        // unchanged, and any other value v is returned as new Result(v).
        obj = this.owner.fetch(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }

}
