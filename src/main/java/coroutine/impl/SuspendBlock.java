package coroutine.impl;

import coroutine.Resumable;

/**
 * A suspend lambda of the given arity: create makes a copy bound to a completion, and
 * invokeSuspend runs its body (a ResumableFrame whose call is the block itself).
 */
public abstract class SuspendBlock extends ResumableFrame {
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
}
