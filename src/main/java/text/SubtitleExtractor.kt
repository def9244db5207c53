package text

import androidx.media3.common.Format
import extraction.Extractor

/** Reads a whole subtitle file with its parser. */
class SubtitleExtractor(@JvmField val parser: SubtitleParser, @JvmField val format: Format) : Extractor
