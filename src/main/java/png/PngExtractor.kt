package png

import extraction.Extractor

/** Reads a PNG image as a one-sample track. */
class PngExtractor(@JvmField val flags: Int) : Extractor
