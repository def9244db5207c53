package app.core2;

import static org.junit.Assert.assertEquals;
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
