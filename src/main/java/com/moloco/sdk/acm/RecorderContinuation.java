/*
 * Saves the state of Recorder.record across a suspension, with fields that keep its locals until
 * it resumes.
 */
package com.moloco.sdk.acm;

public final class RecorderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SnapshotLoader listener;
    public Object payload;
    public final Recorder recorder;
    public int recorderState;
    public er.c_2 resumeLabel;

    public RecorderContinuation(Recorder recorder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // flags the call as a resumption
        this.recorderState |= 0x80000000;
        // payload and the flag are set before record is re-entered with this continuation, and its
        // result, COROUTINE_SUSPENDED included, is returned unchanged.
        return recorder.record(null, this);
    }
}
