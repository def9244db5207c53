package coroutine;

import context.ResumeCallback;

import java.io.IOException;

/**
 * The saved state of a suspended call. Resuming runs invokeSuspend again; unless it suspends
 * anew, its value (or its exception, as a failure) goes on to the completion.
 */
public abstract class ContinuationImpl implements ResumeCallback {
    /** Returned by a call that has suspended; its result comes later through resumeWith. */
    public static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public final ResumeCallback completion;

    protected ContinuationImpl(ResumeCallback completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws IOException;

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
