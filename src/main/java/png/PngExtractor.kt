package png

import extraction.Extractor

/** Reads a PNG image as a one-sample track: hands on to media3's PngExtractor. */
class PngExtractor(@JvmField val flags: Int) : Extractor,
    androidx.media3.extractor.Extractor by androidx.media3.extractor.png.PngExtractor()
