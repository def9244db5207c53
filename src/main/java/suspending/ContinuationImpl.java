package suspending;

import continuation.Continuation;

/**
 * A Kotlin continuation frame (kotlin's ContinuationImpl) under the name the coroutine frames
 * use; it is itself one of the jobs' Continuations.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
