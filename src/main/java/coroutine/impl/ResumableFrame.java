package coroutine.impl;

import coroutine.ContinuationImpl;
import coroutine.Resumable;

/**
 * The frame of a suspended call of the app: invokeSuspend re-enters the call with the result
 * (resumeWith comes from ContinuationImpl).
 */
public abstract class ResumableFrame extends ContinuationImpl implements Resumable {

    protected ResumableFrame(Resumable completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
