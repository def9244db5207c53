/*
 * Builds extractors through MenuTransition.createExtractor from a track type, a Format and a
 * captions list, then inspects what comes back. Before open(), text gets no extractor and each
 * MIME type gets fixed flags. After open(), the flags differ and text is read. The Media3 readers
 * are fed an in-memory input: sniff checks the leading bytes, and sampleTimes runs read until it
 * stops continuing, collecting each sample's time.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import chunk.BundledExtractor;
import java.util.ArrayList;
import java.util.List;
import jpeg.JpegExtractor;
import mkv.MatroskaExtractor;
import mp4.FragmentedExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MenuTransition as the chunk extractor factory: the extractor chosen by MIME type and the ready switch; once open, images and text read samples. */
@RunWith(RobolectricTestRunner.class)
public class MenuTransitionTest {
    /**
     * Used both as sniff input and as a whole image that is read as one sample at time 0.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 0};

    private static Format format(String mimeType) {
        // Both MIME fields get the same value, and a null leaves both unset.
        return new Format.Builder().setContainerMimeType(mimeType).setSampleMimeType(mimeType).build();
    }

    @Test
    public void theImageExtractorsReadThroughMedia3() throws Exception {
        MenuTransition factory = new MenuTransition(2);
        ArrayList<Format> captions = new ArrayList<>();
        // The bundled extractor field is cast to the Media3 Extractor interface so sniff can be
        // called on it.
        androidx.media3.extractor.Extractor pngReader = (androidx.media3.extractor.Extractor) factory.createExtractor(4, format("image/png"), false, captions, null).extractor;
        androidx.media3.extractor.Extractor jpegReader = (androidx.media3.extractor.Extractor) factory.createExtractor(4, format("image/jpeg"), false, captions, null).extractor;
        assertTrue(pngReader.sniff(input(PNG)));
        assertFalse(jpegReader.sniff(input(PNG)));
    }

    private static androidx.media3.extractor.ExtractorInput input(byte[] data) {
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(data);
        // The reader lambda maps the stream's negative end value to RESULT_END_OF_INPUT, and the
        // input's length is the whole array.
        return new androidx.media3.extractor.DefaultExtractorInput((buffer, offset, length) -> {
            int read = in.read(buffer, offset, length);
            return read < 0 ? androidx.media3.common.C.RESULT_END_OF_INPUT : read;
        }, 0, data.length);
    }

    @Test
    public void eachMimeTypeGetsItsExtractorAndReadyTurnsOnTextAndWrapping() {
        MenuTransition factory = new MenuTransition(2);
        ArrayList<Format> captions = new ArrayList<>();
        // Before open(), a text MIME type yields no bundled extractor at all.
        assertNull(factory.createExtractor(3, format("text/vtt"), false, captions, null));
        BundledExtractor webm = factory.createExtractor(2, format("video/webm"), false, captions, null);
        // The webm extractor carries flags 3 and keeps the track type passed in.
        assertEquals(3, ((MatroskaExtractor) webm.extractor).flags);
        assertEquals(2, webm.trackType);
        assertTrue(factory.createExtractor(4, format("image/jpeg"), false, captions, null).extractor instanceof JpegExtractor);
        // With the boolean set, mp4 gets a fragmented extractor with flags 0x24.
        FragmentedExtractor mp4 = (FragmentedExtractor) factory.createExtractor(2, format("video/mp4"), true, captions, null).extractor;
        assertEquals(0x24, mp4.flags);

        // open() changes later results: webm flags become 1, and a null MIME type still gives a
        // fragmented extractor, now with flags 4.
        factory.open();
        assertEquals(1, ((MatroskaExtractor) factory.createExtractor(2, format("audio/webm"), false, captions, null).extractor).flags);
        assertEquals(4, ((FragmentedExtractor) factory.createExtractor(2, format(null), true, captions, null).extractor).flags);
    }

    @Test
    public void theOpenedFactoryReadsImageAndTextSamples() throws Exception {
        MenuTransition factory = new MenuTransition(2);
        factory.open();
        ArrayList<Format> captions = new ArrayList<>();
        byte[] vtt = "WEBVTT\n\n00:00.500 --> 00:01.000\nHi\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The PNG bytes come out as a single sample at time 0.
        assertEquals(List.of(0L), sampleTimes(factory.createExtractor(4, format("image/png"), false, captions, null), PNG));
        // The cue starting at 00:00.500 is written at 500000 microseconds.
        assertEquals(List.of(500_000L), sampleTimes(factory.createExtractor(3, format("text/vtt"), false, captions, null), vtt));
    }

    /** Reads the data through the bundled extractor and gives the time of each sample it writes. */
    private static List<Long> sampleTimes(BundledExtractor bundled, byte[] data) throws Exception {
        List<Long> times = new ArrayList<>();
        // The track discards all sample data and keeps only each sample's time.
        TrackOutput track = new TrackOutput() {
            @Override
            public void format(Format format) {
            }

            @Override
            public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws java.io.IOException {
                // Reads into a throwaway buffer and returns the count, or end of input, to the
                // extractor.
                return input.read(new byte[length], 0, length);
            }

            @Override
            public void sampleData(ParsableByteArray data, int length, int part) {
                data.skipBytes(length);
            }

            @Override
            public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
                times.add(timeUs);
            }
        };
        androidx.media3.extractor.Extractor reader = (androidx.media3.extractor.Extractor) bundled.extractor;
        // Every track id shares the one recording track, and end of tracks and the seek map are
        // ignored.
        reader.init(new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                return track;
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void seekMap(SeekMap seekMap) {
            }
        });
        androidx.media3.extractor.ExtractorInput in = input(data);
        // Reads until the result is anything other than RESULT_CONTINUE, such as end of input.
        while (reader.read(in, new PositionHolder()) == androidx.media3.extractor.Extractor.RESULT_CONTINUE) {
        }
        return times;
    }
}
