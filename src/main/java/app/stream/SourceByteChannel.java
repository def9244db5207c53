package app.stream;

import buffers.Buffer;
import buffers.Buffers;

import context.ResumeCallback;

import coroutine.ContinuationImpl;

import io.bidmachine.j1_2;
import io.ktor.utils.io.s0_2;
import io.ktor.utils.io.t_2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import sources.ByteSource;

/**
 * A byte channel read from a source: bytes wait in buffer until read; signal completes and closed
 * is set once the source has ended.
 */
public final class SourceByteChannel implements t_2 {
    public final ByteSource source;
    public final Buffer buffer = new Buffer();
    public final CompletableJob signal = JobKt.Job((kotlinx.coroutines.Job) null);
    public volatile s0_2 closed;

    public SourceByteChannel(ByteSource source) {
        this.source = source;
    }

    /**
     * Fills the buffer until it holds min bytes or the source ends. Returns TRUE if min bytes are
     * there, FALSE if the channel ended first (or SUSPENDED, then the answer goes to completion).
     */
    public final Object awaitContent(int min, ResumeCallback completion) {
        ReadContinuation cont;
        if (completion instanceof ReadContinuation && (((ReadContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            cont = (ReadContinuation) completion;
            cont.stateFlags -= Integer.MIN_VALUE;
        } else {
            cont = new ReadContinuation(this, completion);
        }
        switch (cont.label) {
            case 0:
                j1_2.Z0(cont.result);
                if (closed == null) {
                    cont.label = 1;
                    Object outcome = new ChannelReadLoop(this, min, null).invoke(null, cont);
                    if (outcome == ContinuationImpl.SUSPENDED) {
                        return outcome;
                    }
                }
                break;
            case 1:
                j1_2.Z0(cont.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Boolean.valueOf(Buffers.size(buffer) >= min);
    }
}
