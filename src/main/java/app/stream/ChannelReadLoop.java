/*
 * Suspend block that fills a SourceByteChannel's buffer from its ByteSource until at least
 * minBytes are buffered or the source runs out. invoke makes a fresh copy bound to the given
 * completion and runs its body straight through, with no suspension point, returning the unit
 * value. When the source reports end of data, the loop closes the source, completes the channel's
 * signal and sets the channel's closed marker.
 */
package app.stream;

import buffers.Buffers;

import context.ResumeCallback;

import core.UnitValue;

import coroutine.SuspendBlock;

import functions.TwoArgFunction;

import io.bidmachine.j1_2;
import io.ktor.utils.io.s0_2;

import java.io.EOFException;

import sources.ByteSource;

public final class ChannelReadLoop extends SuspendBlock implements TwoArgFunction {
    public final SourceByteChannel channel;
    public final int minBytes;

    public ChannelReadLoop(SourceByteChannel channel, int minBytes, ResumeCallback completion) {
        super(2, completion);
        this.channel = channel;
        this.minBytes = minBytes;
    }

    @Override
    public final ResumeCallback create(Object value, ResumeCallback completion) {
        return new ChannelReadLoop(channel, minBytes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ChannelReadLoop loop = (ChannelReadLoop) this.create(scope, (ResumeCallback) completion);
        UnitValue unit = UnitValue.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j1_2.Z0(result);
        SourceByteChannel readChannel = this.channel;
        ByteSource readBuffer = readChannel.source;

        long readCount = 0;

        // Pull from the source until enough bytes are buffered or it is exhausted.
        while (true) {
            long buffered = Buffers.size(readChannel.buffer);
            // A minBytes of 0 or less exits before any read.
            if (buffered >= this.minBytes || readCount < 0) {
                break;
            }

            try {
                // Long.MAX_VALUE lets each read pull as much as the source offers, so a loop may
                // overshoot minBytes.
                readCount = readBuffer.readInto(readChannel.buffer, Long.MAX_VALUE);
            } catch (EOFException e) {
                // An EOFException is treated the same as a -1 read count, so both end the loop and
                // close the source.
                readCount = -1;
            }
        }

        // Only exactly -1 closes; any other negative count ends the loop but leaves the source
        // open.
        if (readCount == -1) {
            readBuffer.close();
            readChannel.signal.complete();
            readChannel.closed = new s0_2(null);
        }
        return UnitValue.INSTANCE;
    }
}
