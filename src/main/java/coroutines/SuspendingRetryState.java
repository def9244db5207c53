/*
 * Continuation state for Repository.retry. When resumed, it stores the incoming value and calls
 * retry again with itself as the continuation.
 */
package coroutines;

import base.Result;

import continuation.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.ContinuationImpl;

public final class SuspendingRetryState extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public final Repository owner;

    public SuspendingRetryState(Repository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // Both ordinary arguments are null on resumption. COROUTINE_SUSPENDED passes through
        // unchanged, and any other value v is returned as new Result(v).
        obj = this.owner.retry(null, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }

}
