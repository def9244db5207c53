package jpeg

import extraction.Extractor

/** Reads a JPEG image as a one-sample track. */
class JpegExtractor(@JvmField val flags: Int) : Extractor
