/* Stand-in for media3's SubtitleParser.Factory under an obfuscated name (media3-extractor, served): f9 is the real SubtitleParser.Factory.UNSUPPORTED, the factory that media3's DASH chunk extractors are given. */
package l6;

import androidx.media3.extractor.text.SubtitleParser;

public final class k_2 {
    public static final SubtitleParser.Factory f9 = SubtitleParser.Factory.UNSUPPORTED;

    private k_2() {
    }
}
