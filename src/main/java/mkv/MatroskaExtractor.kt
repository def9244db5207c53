package mkv

import extraction.Extractor
import text.ParserFactory

/** Reads Matroska and WebM files: hands on to media3's MatroskaExtractor. */
class MatroskaExtractor(@JvmField val flags: Int, @JvmField val parserFactory: ParserFactory) : Extractor,
    androidx.media3.extractor.Extractor by androidx.media3.extractor.mkv.MatroskaExtractor(parserFactory, flags)
