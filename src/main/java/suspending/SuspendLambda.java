/*
 * Bridges Kotlin's suspend-lambda base to the jobs' Continuation interface: Kotlin's create is
 * routed to an abstract create that subclasses implement with that interface. A completion of any
 * other kind is wrapped in an adapter first.
 */
package suspending;

import continuation.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A Kotlin suspend lambda whose create() takes and gives the jobs' Continuation type; Kotlin's
 * own create() is handed on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, wrap(completion));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Continuation wrap(kotlin.coroutines.Continuation completion) {
        // A null completion, or one already of the jobs' type, is passed on as it is, with no
        // wrapper.
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        kotlin.coroutines.Continuation<Object> delegate = (kotlin.coroutines.Continuation<Object>) completion;
        // The adapter forwards getContext and resumeWith to the Kotlin completion, so resuming the
        // adapter resumes the original.
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
