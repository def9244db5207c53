package coroutine.impl;

import coroutine.ContinuationImpl;
import coroutine.Resumable;

/**
 * A suspend lambda of the given arity: create makes a copy bound to a completion, and
 * invokeSuspend runs its body (resumeWith comes from ContinuationImpl).
 */
public abstract class SuspendBlock extends ContinuationImpl implements Resumable {
    public final int arity;

    protected SuspendBlock(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    /** Copy for a one-argument block (only the completion). */
    public Resumable create(Resumable completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Copy for a two-argument block (receiver and completion). */
    public Resumable create(Object value, Resumable completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
