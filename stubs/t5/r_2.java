/* Stand-in for media3's Extractor under an obfuscated name: media3-extractor's Extractor (served), which the DASH extractors j6/l_2 and h6/d_2 are. */
package t5;

public interface r_2 extends androidx.media3.extractor.Extractor {
}
