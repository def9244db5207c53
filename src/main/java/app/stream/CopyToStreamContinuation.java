package app.stream;

import context.ResumeCallback;

import coroutine.ContinuationImpl;

import io.ktor.utils.io.t_2;

import java.io.IOException;
import java.io.OutputStream;

import streams.StreamCopier;

/**
 * Holds the copy's channel, target stream, remaining count and bytes copied so far across
 * suspension.
 */
public final class CopyToStreamContinuation extends ContinuationImpl {
    public t_2 channel;
    public Object result;
    public OutputStream output;
    public long remaining;
    public long copied;
    public int flags;

    public CopyToStreamContinuation(ResumeCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) throws IOException {
        this.result = value;
        // Flag the call as a resumption before re-entering the suspending method.
        this.flags |= Integer.MIN_VALUE;
        // IOException from copyTo propagates out of the resumption.
        return StreamCopier.copyTo(null, null, 0, this);
    }
}
