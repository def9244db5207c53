/*
 * Lets suspend lambda bodies implement create with ContinuationHandle types. Kotlin's generic
 * create is final here and forwards to that version.
 */
package coroutines;

import continuations.ContinuationHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda body (kotlin's SuspendLambda) whose create takes and gives ContinuationHandles.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements ContinuationHandle {

    protected SuspendLambdaBase(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The completion first goes through ContinuationBase.handle, which wraps it when needed.
        // The resulting handle is then cast back to the Continuation<Unit> type that Kotlin's
        // signature declares.
        return (Continuation<Unit>) (Continuation<?>) create(value, ContinuationBase.handle(completion));
    }
}
