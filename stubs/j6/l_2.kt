// Stand-in for media3's FragmentedMp4Extractor under an obfuscated name: hands on to media3-extractor's FragmentedMp4Extractor (served).
package j6

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.SubtitleParser

class l_2(flags: Int, subtitleParserFactory: SubtitleParser.Factory) : t5.r_2,
    Extractor by FragmentedMp4Extractor(subtitleParserFactory, flags)
