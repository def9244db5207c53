package mkv

import extraction.Extractor
import text.ParserFactory

/** Reads Matroska and WebM files. */
class MatroskaExtractor(@JvmField val flags: Int, @JvmField val parserFactory: ParserFactory) : Extractor
