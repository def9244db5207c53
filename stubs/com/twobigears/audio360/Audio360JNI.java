/*
 * Stand-in for the Audio360 SDK's native bridge (outside code): the calls the sink makes, done in
 * Java on the state of the stand-in objects. Return codes are AudioError codes (0 = OK).
 */
package com.twobigears.audio360;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.audio.AudioError;
import app.audio.ChannelLayout;
import app.audio.PlaybackState;

public final class Audio360JNI {
    private static final Pattern SIZED = Pattern.compile("(?:TBE|AMBIX)_(\\d+)(_2)?");

    private Audio360JNI() {
    }

    /** Channels of a channel map: TBE_8_2 has 10, a pair 2, a single channel 1, unknown 0. */
    public static int getNumChannelsForMap(int map) {
        for (ChannelLayout layout : ChannelLayout.values()) {
            if (layout.layoutId != map) {
                continue;
            }
            String name = layout.name();
            if (name.equals("MONO") || name.contains("CHANNEL")) {
                return 1;
            }
            if (name.contains("PAIR") || name.endsWith("STEREO")) {
                return 2;
            }
            Matcher matcher = SIZED.matcher(name);
            if (matcher.matches()) {
                return Integer.parseInt(matcher.group(1)) + (matcher.group(2) != null ? 2 : 0);
            }
            return 0;
        }
        return 0;
    }

    /**
     * The ramp time is ignored here, so the volume changes at once, whereas Audio360 moves the
     * volume over rampMs.
     */
    public static int SpatDecoderInterface_setVolume__SWIG_1(long ptr, SpatDecoderInterface decoder, float volume, float rampMs) {
        decoder.volume = volume;
        return AudioError.OK.code;
    }

    public static int TransportControl_play(long ptr, TransportControl transport) {
        transport.playState = PlaybackState.PLAYING.stateId;
        return AudioError.OK.code;
    }

    public static int TransportControl_pause(long ptr, TransportControl transport) {
        transport.playState = PlaybackState.PAUSED.stateId;
        return AudioError.OK.code;
    }

    public static int TransportControl_getPlayState(long ptr, TransportControl transport) {
        return transport.playState;
    }

    public static void SpatDecoderQueue_setEndOfStream(long ptr, SpatDecoderQueue queue, boolean endOfStream) {
        queue.endOfStream = endOfStream;
    }

    public static boolean SpatDecoderQueue_getEndOfStreamStatus(long ptr, SpatDecoderQueue queue) {
        return queue.endOfStream;
    }

    public static int SpatDecoderQueue_getQueueSize(long ptr, SpatDecoderQueue queue, int map) {
        return queue.sizeInSamples;
    }

    public static int SpatDecoderQueue_getFreeSpaceInQueue(long ptr, SpatDecoderQueue queue, int map) {
        return queue.sizeInSamples - queue.queuedSamples;
    }

    /** Queues numSamples 16-bit samples; a full queue takes none and answers QUEUE_FULL. */
    public static int SpatDecoderQueue_enqueueDataInt16(long ptr, SpatDecoderQueue queue, ByteBuffer data, int numSamples, int map) {
        if (queue.sizeInSamples - queue.queuedSamples < numSamples) {
            return AudioError.QUEUE_FULL.code;
        }
        queue.queuedSamples += numSamples;
        return AudioError.OK.code;
    }

    public static void SpatDecoderQueue_flushQueue(long ptr, SpatDecoderQueue queue) {
        queue.queuedSamples = 0;
        queue.endOfStream = false;
    }

    public static BigInteger SpatDecoderQueue_getNumSamplesDequeuedPerChannel(long ptr, SpatDecoderQueue queue) {
        return BigInteger.valueOf(queue.dequeuedPerChannel);
    }
}
