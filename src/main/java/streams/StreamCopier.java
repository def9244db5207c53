package streams;

import app.stream.CopyToStreamContinuation;
import app.stream.SourceByteChannel;

import buffers.Buffers;

import context.ResumeCallback;

import coroutine.ContinuationImpl;

import io.bidmachine.j1_2;
import io.ktor.utils.io.t_2;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamCopier {
    private StreamCopier() {
    }

    /**
     * Copies up to limit bytes from the channel to output, waiting for content as needed. Returns
     * the count copied (or SUSPENDED, then the count goes to completion). On a resume the channel,
     * output and remaining count come from the continuation, which also keeps the bytes copied
     * before each wait.
     */
    public static Object copyTo(t_2 channel, OutputStream output, long limit, ResumeCallback completion) throws IOException {
        CopyToStreamContinuation cont;
        if (completion instanceof CopyToStreamContinuation && (((CopyToStreamContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            cont = (CopyToStreamContinuation) completion;
            cont.flags -= Integer.MIN_VALUE;
            j1_2.Z0(cont.result);
            channel = cont.channel;
            output = cont.output;
            limit = cont.remaining;
        } else {
            cont = new CopyToStreamContinuation(completion);
        }
        SourceByteChannel source = (SourceByteChannel) channel;
        byte[] chunk = new byte[8192];
        long copied = 0;
        while (copied < limit) {
            if (Buffers.size(source.buffer) == 0) {
                cont.channel = channel;
                cont.output = output;
                cont.remaining = limit - copied;
                Object ready = source.awaitContent(1, cont);
                if (ready == ContinuationImpl.SUSPENDED) {
                    cont.copied += copied;
                    return ready;
                }
                if (Buffers.size(source.buffer) == 0) {
                    break;
                }
            }
            int count = source.buffer.read(chunk, 0, (int) Math.min(chunk.length, limit - copied));
            output.write(chunk, 0, count);
            copied += count;
        }
        return Long.valueOf(cont.copied + copied);
    }
}
