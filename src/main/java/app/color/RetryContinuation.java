/*
 * Resumption frame for RectHandler.execute. invokeSuspend saves the delivered value in result,
 * sets label's sign bit and re-enters the owner's execute with this frame first and null second.
 */
package app.color;

import coroutine.ExecutionContext;
import coroutine.Resumable;
import coroutine.impl.ResumableFrame;

public final class RetryContinuation extends ResumableFrame {
    public RectHandler L$0;
    public ExecutionContext L$1;
    public int label;
    public final RectHandler owner;
    public Object result;

    public RetryContinuation(RectHandler rectHandler, Resumable completion) {
        super(completion);
        this.owner = rectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this, null);
    }
}
