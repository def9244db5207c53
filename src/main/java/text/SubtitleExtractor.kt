package text

import androidx.media3.common.Format
import extraction.Extractor

/** Reads a whole subtitle file with its parser: hands on to media3's SubtitleExtractor. */
class SubtitleExtractor(@JvmField val parser: SubtitleParser, @JvmField val format: Format) : Extractor,
    androidx.media3.extractor.Extractor by androidx.media3.extractor.text.SubtitleExtractor(parser, format)
