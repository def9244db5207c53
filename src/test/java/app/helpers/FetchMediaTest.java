package app.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DASH init and index ranges load (in one request when they touch) and media3's extractor finds the sidx's chunk index at its file offsets; each request's cache key is its URI, also for an empty reference (the base URL's file). */
@RunWith(RobolectricTestRunner.class)
public class FetchMediaTest {
    @Test
    public void aSidxGivesTheChunkIndex() throws Exception {
        t5.k_2 index = fetch(0, "https://cdn.test/dash/manifest.mpd", "v.mp4");
        assertArrayEquals(new int[] {500}, index.sizes);
        assertArrayEquals(new long[] {52}, index.offsets);
    }

    @Test
    public void anIndexApartFromTheInitRangeKeepsItsFileOffsets() throws Exception {
        assertArrayEquals(new long[] {68}, fetch(16, "https://cdn.test/dash/v.mp4", "").offsets);
    }

    /** A file of an 8-byte box (the init range), gap bytes, then a sidx (the index range) giving one 500-byte chunk. */
    private static t5.k_2 fetch(int gap, String baseUrl, String reference) throws Exception {
        ByteBuffer file = ByteBuffer.allocate(52 + gap);
        file.putInt(8).put("free".getBytes(StandardCharsets.US_ASCII)).position(8 + gap);
        file.putInt(44).put("sidx".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(1).putInt(1000).putInt(0).putInt(0)
                .putShort((short) 0).putShort((short) 1).putInt(500).putInt(2000).putInt(0x90000000);
        byte[] bytes = file.array();
        w4.m_2 representation = new w4.m_2();
        representation.b.add(new w4.b_2(baseUrl));
        representation.a_4 = new w4.m_2.Format("video/mp4");
        representation.g = new Object();
        representation.initRange = new w4.j_2(reference, 0, 8);
        representation.indexRange = new w4.j_2(reference, 8 + gap, 44);
        o4.f_2 source = spec -> {
            assertEquals(spec.uri.toString(), spec.key);
            return Arrays.copyOfRange(bytes, (int) spec.position, (int) (spec.position + spec.length));
        };
        return UiHelpersKt.fetchMedia(source, 2, representation);
    }
}
