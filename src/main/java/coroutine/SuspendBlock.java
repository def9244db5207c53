package coroutine;

import context.ResumeCallback;

/**
 * A suspending block taking arity arguments; create makes a fresh copy bound to a completion.
 */
public abstract class SuspendBlock extends ContinuationImpl {
    public final int arity;

    protected SuspendBlock(int arity, ResumeCallback completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract ResumeCallback create(Object value, ResumeCallback completion);
}
