/*
 * Drives Audio360Sink over a SpatDecoderQueue and checks configuration, buffering, discontinuity
 * handling, playback position and end of stream, plus the mapping of native result codes to
 * AudioError. The tests dequeue from the queue themselves to simulate playback consuming samples.
 * The position arithmetic assumes 16-bit stereo at 48 kHz, which is 4 bytes per frame, so 192,000
 * bytes make one second.
 */
package media.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioSink;
import app.audio.AudioError;
import app.audio.ChannelLayout;
import audio.spatial.Audio360Sink;
import com.twobigears.audio360.SpatDecoderQueue;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Audio360 sink as media3 drives it, over the Audio360 stand-in queue. */
@RunWith(RobolectricTestRunner.class)
public class Audio360SinkTest {
    /**
     * A raw PCM Format carrying only encoding, sample rate and channel count.
     */
    static Format pcm(int encoding, int rate, int channels) {
        return new Format.Builder().setSampleMimeType("audio/raw").setPcmEncoding(encoding)
                .setSampleRate(rate).setChannelCount(channels).build();
    }

    @Test
    public void configureWriteAndDiscontinuity() throws Exception {
        SpatDecoderQueue queue = new SpatDecoderQueue(1, 200_000);
        Audio360Sink sink = new Audio360Sink(queue, ChannelLayout.STEREO, 0);
        int[] discontinuities = {0};
        sink.d(() -> discontinuities[0]++);
        sink.i(pcm(C.ENCODING_PCM_16BIT, 48000, 2), null);
        // Before any data is queued, the position is Long.MIN_VALUE, media3's value for a position
        // that is not yet set.
        assertEquals(Long.MIN_VALUE, sink.getCurrentPositionUs(false));

        // 48,000 frames × 2 channels × 2 bytes = 192,000 bytes, exactly one second of audio.
        assertTrue(sink.f(ByteBuffer.allocate(192_000), 0, 1));
        assertEquals(192_000, sink.bytesWritten);
        assertTrue(sink.hasPendingData());
        // One second written; a buffer stamped at 5 s is 4 s off, so the base moves by 4 s.
        assertTrue(sink.f(ByteBuffer.allocate(4), 5_000_000, 1));
        assertEquals(1, discontinuities[0]);
        assertEquals(4_000_000, sink.basePositionUs);
        // A buffer that does not fit is refused whole.
        assertFalse(sink.f(ByteBuffer.allocate(240_000), 5_000_000, 1));
        // 192,004 is the first 192,000 bytes plus the 4-byte buffer; the refused buffer adds
        // nothing.
        assertEquals(192_004, sink.bytesWritten);
    }

    @Test
    public void positionFollowsTheSamplesPlayed() throws Exception {
        SpatDecoderQueue queue = new SpatDecoderQueue(1, 200_000);
        Audio360Sink sink = new Audio360Sink(queue, ChannelLayout.STEREO, 10);
        sink.i(pcm(C.ENCODING_PCM_16BIT, 48000, 2), null);
        // One second of audio stamped at 2 s, so the position starts from a 2 s base.
        sink.f(ByteBuffer.allocate(192_000), 2_000_000, 1);
        // Not playing yet: the position is the raw dequeued count, less the 10 ms output delay.
        assertEquals(2_000_000 - 10_000, sink.getCurrentPositionUs(false));
        sink.play();
        // 24,000 frames at 48 kHz is 0.5 s, so the position is expected near 2 s + 0.5 s = 2.5 s.
        queue.dequeue(24_000, 2);
        long position = sink.getCurrentPositionUs(true);
        assertTrue(position >= 2_500_000 - 1 && position < 2_600_000);
        sink.playToEndOfStream();
        // After playToEndOfStream, the sink is not ended while queued audio remains; the second
        // 24,000 frames drain the 48,000 written, and only then does isEnded turn true.
        assertFalse(sink.isEnded());
        queue.dequeue(24_000, 2);
        assertTrue(sink.isEnded());
    }

    @Test
    public void unsupportedFormatsAreRefused() {
        // The TBE_8_2 layout, which the error message below shows expects 10 channels.
        Audio360Sink sink = new Audio360Sink(new SpatDecoderQueue(1, 1000), ChannelLayout.TBE_8_2, 0);
        AudioSink.ConfigurationException rate = assertThrows(AudioSink.ConfigurationException.class,
                () -> sink.i(pcm(C.ENCODING_PCM_16BIT, 44100, 10), null));
        assertEquals("Incompatible sample rate", rate.getMessage());
        assertThrows(AudioSink.ConfigurationException.class, () -> sink.i(pcm(C.ENCODING_PCM_FLOAT, 48000, 10), null));
        AudioSink.ConfigurationException channels = assertThrows(AudioSink.ConfigurationException.class,
                () -> sink.i(pcm(C.ENCODING_PCM_16BIT, 48000, 2), null));
        assertTrue(channels.getMessage().contains("expected 10 channels"));
        // k gives 0 for 18 channels and 2 for the layout's 10, and g rejects 19 channels.
        assertEquals(0, sink.k(pcm(C.ENCODING_PCM_16BIT, 48000, 18)));
        assertEquals(2, sink.k(pcm(C.ENCODING_PCM_16BIT, 48000, 10)));
        assertFalse(sink.g(pcm(C.ENCODING_PCM_16BIT, 48000, 19)));
    }

    @Test
    public void audio360Codes() {
        // Native codes map as -1 to FAIL, 0 to OK, 1 to PENDING and -29 to CANNOT_CREATE_VOICE; an
        // unlisted code such as 2 throws IllegalArgumentException.
        assertEquals(AudioError.FAIL, AudioError.fromCode(-1));
        assertEquals(AudioError.PENDING, AudioError.fromCode(1));
        assertEquals(AudioError.OK, AudioError.fromCode(0));
        assertEquals(AudioError.CANNOT_CREATE_VOICE, AudioError.fromCode(-29));
        assertThrows(IllegalArgumentException.class, () -> AudioError.fromCode(2));
    }
}
