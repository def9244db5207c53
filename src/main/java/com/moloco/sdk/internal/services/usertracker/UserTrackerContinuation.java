/*
 * Stores the suspended state of UserTracker.process so that it can resume later. It holds two
 * saved locals, the last result and a state label, and invokeSuspend re-enters process when the
 * coroutine resumes.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UserTrackerContinuation extends ContinuationImpl {
    public final UserTracker this$0;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public UserTrackerContinuation(UserTracker userTracker, Continuation dVar) {
        super(dVar);
        this$0 = userTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells process that this call resumes with this
        // continuation rather than starting fresh, while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this$0.process(this);
    }
}
