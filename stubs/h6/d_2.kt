// Stand-in for media3's MatroskaExtractor under an obfuscated name: hands on to media3-extractor's MatroskaExtractor (served).
package h6

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.media3.extractor.text.SubtitleParser

class d_2(flags: Int, subtitleParserFactory: SubtitleParser.Factory) : t5.r_2,
    Extractor by MatroskaExtractor(subtitleParserFactory, flags)
