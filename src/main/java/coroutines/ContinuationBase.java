/*
 * Lets the SDK's suspended-call frames extend Kotlin's ContinuationImpl while being typed as
 * ContinuationHandle. It also turns any Kotlin continuation into a handle, so frames can be
 * chained to completions of other kinds.
 */
package coroutines;

import continuations.ContinuationHandle;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of a suspended call (kotlin's ContinuationImpl).
 */
public abstract class ContinuationBase extends ContinuationImpl implements ContinuationHandle {

    protected ContinuationBase(ContinuationHandle completion) {
        super(completion);
    }

    /** The given continuation as a ContinuationHandle, wrapped when it is another kind. */
    public static ContinuationHandle handle(Continuation<?> continuation) {
        // Null and existing handles pass through unchanged, so a handle is never wrapped twice.
        if (continuation == null || continuation instanceof ContinuationHandle) {
            return (ContinuationHandle) continuation;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> target = (Continuation<Object>) continuation;
        // The wrapper only forwards context and results to the original continuation; it holds no
        // state of its own.
        return new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
