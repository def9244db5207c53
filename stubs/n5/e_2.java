/* Stand-in for media3's BundledChunkExtractor under an obfuscated name: hands on to media3-exoplayer's BundledChunkExtractor (served), given the format's container type; b() the chunk index found, d() releases. */
package n5;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.extractor.ChunkIndex;

public final class e_2 {
    public final BundledChunkExtractor bundled;

    public e_2(t5.r_2 extractor, int trackType, w4.m_2.Format format) {
        bundled = new BundledChunkExtractor(extractor, trackType, new Format.Builder().setContainerMimeType(format.m).build());
    }

    public t5.k_2 b() {
        ChunkIndex index = bundled.getChunkIndex();
        return index == null ? null : new t5.k_2(index.sizes, index.offsets);
    }

    public void d() {
        bundled.release();
    }
}
