/* Stand-in for media3's MatroskaExtractor under an obfuscated name (the obfuscated copy of media3 DASH is not served): hands on to media3-extractor's MatroskaExtractor; a(data) reads what is loaded so far and gives the chunk index found. */
package h6;

import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import java.io.IOException;

public final class d_2 implements t5.r_2 {
    public final int flags;
    private byte[] loaded = new byte[0];

    public d_2(int flags, l6.k_2 subtitleParserFactory) {
        this.flags = flags;
    }

    @Override
    public t5.k_2 a(byte[] data) throws IOException {
        loaded = j6.l_2.append(loaded, data);
        return j6.l_2.index(new MatroskaExtractor(SubtitleParser.Factory.UNSUPPORTED, flags), loaded);
    }
}
