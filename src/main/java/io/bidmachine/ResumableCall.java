/*
 * Holds the state of a CollectService.collect call between suspensions: label tracks where to
 * resume, and the other fields keep locals. invokeSuspend stores the result, sets the label's sign
 * bit, and calls collect again, passing itself as the continuation.
 */
package io.bidmachine;

import continuations.ContinuationHandle;
import coroutines.ContinuationBase;
import values.StateValue;

import java.util.Map;

public final class ResumableCall extends ContinuationBase {
    public int label;
    public Object suspendResult;
    public final CollectService owner;
    public Object result;
    public CollectService service;
    public Map map;
    public StateValue first;
    public StateValue second;

    public ResumableCall(CollectService owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this, null);
    }
}
