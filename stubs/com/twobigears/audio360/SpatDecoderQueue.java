/*
 * Stand-in for the Audio360 SDK's SpatDecoderQueue (outside code, native): a queue of 16-bit
 * samples with a fixed size. The spatial renderer is not rebuilt; dequeue() plays its part by
 * taking samples out while the queue plays.
 */
package com.twobigears.audio360;

public class SpatDecoderQueue extends SpatDecoderInterface {
    public final long c;
    final int sizeInSamples;
    int queuedSamples;
    long dequeuedPerChannel;
    boolean endOfStream;

    public SpatDecoderQueue(long handle, int sizeInSamples) {
        super(handle);
        this.c = handle;
        this.sizeInSamples = sizeInSamples;
    }

    /** Takes up to samplesPerChannel frames of channelCount samples each, if playing. */
    public int dequeue(int samplesPerChannel, int channelCount) {
        if (playState != app.audio.PlaybackState.PLAYING.stateId) {
            return 0;
        }
        int frames = Math.min(samplesPerChannel, queuedSamples / channelCount);
        queuedSamples -= frames * channelCount;
        dequeuedPerChannel += frames;
        return frames;
    }
}
