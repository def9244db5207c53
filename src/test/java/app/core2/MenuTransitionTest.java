package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import chunk.BundledExtractor;
import java.util.ArrayList;
import jpeg.JpegExtractor;
import mkv.MatroskaExtractor;
import mp4.FragmentedExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.SubtitleExtractor;
import text.TranscodingExtractor;

/** E32: MenuTransition as the chunk extractor factory: the extractor chosen by MIME type and the ready switch. */
@RunWith(RobolectricTestRunner.class)
public class MenuTransitionTest {
    private static Format format(String mimeType) {
        return new Format.Builder().setSampleMimeType(mimeType).build();
    }

    @Test
    public void theImageExtractorsReadThroughMedia3() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 0};
        MenuTransition factory = new MenuTransition(2);
        ArrayList<Format> captions = new ArrayList<>();
        androidx.media3.extractor.Extractor pngReader = (androidx.media3.extractor.Extractor) factory.createExtractor(4, format("image/png"), false, captions, null).extractor;
        androidx.media3.extractor.Extractor jpegReader = (androidx.media3.extractor.Extractor) factory.createExtractor(4, format("image/jpeg"), false, captions, null).extractor;
        assertTrue(pngReader.sniff(input(png)));
        assertFalse(jpegReader.sniff(input(png)));
    }

    private static androidx.media3.extractor.ExtractorInput input(byte[] data) {
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(data);
        return new androidx.media3.extractor.DefaultExtractorInput((buffer, offset, length) -> {
            int read = in.read(buffer, offset, length);
            return read < 0 ? androidx.media3.common.C.RESULT_END_OF_INPUT : read;
        }, 0, data.length);
    }

    @Test
    public void eachMimeTypeGetsItsExtractorAndReadyTurnsOnTextAndWrapping() {
        MenuTransition factory = new MenuTransition(2);
        ArrayList<Format> captions = new ArrayList<>();
        assertNull(factory.createExtractor(3, format("text/vtt"), false, captions, null));
        BundledExtractor webm = factory.createExtractor(2, format("video/webm"), false, captions, null);
        assertEquals(3, ((MatroskaExtractor) webm.extractor).flags);
        assertEquals(2, webm.trackType);
        assertTrue(factory.createExtractor(4, format("image/jpeg"), false, captions, null).extractor instanceof JpegExtractor);
        FragmentedExtractor mp4 = (FragmentedExtractor) factory.createExtractor(2, format("video/mp4"), true, captions, null).extractor;
        assertEquals(0x24, mp4.flags);

        factory.open();
        assertTrue(factory.createExtractor(3, format("text/vtt"), false, captions, null).extractor instanceof SubtitleExtractor);
        assertEquals(1, ((MatroskaExtractor) factory.createExtractor(2, format("audio/webm"), false, captions, null).extractor).flags);
        assertEquals(4, ((FragmentedExtractor) factory.createExtractor(2, format(null), true, captions, null).extractor).flags);
        TranscodingExtractor image = (TranscodingExtractor) factory.createExtractor(4, format("image/png"), false, captions, null).extractor;
        assertTrue(image.delegate instanceof png.PngExtractor);
    }
}
