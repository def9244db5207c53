/*
 * Resumption state for SourceByteChannel.awaitContent. Each resume stores the incoming value and
 * re-invokes awaitContent(0, this) on the owning channel.
 */
package app.stream;

import context.ResumeCallback;

import coroutine.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int stateFlags;
    public final SourceByteChannel owner;

    public ReadContinuation(SourceByteChannel channel, ResumeCallback completion) {
        super(completion);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the call as a resumption before re-entering the suspending method.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.awaitContent(0, this);
    }
}
