package jpeg

import extraction.Extractor

/** Reads a JPEG image as a one-sample track: hands on to media3's JpegExtractor. */
class JpegExtractor(@JvmField val flags: Int) : Extractor,
    androidx.media3.extractor.Extractor by androidx.media3.extractor.jpeg.JpegExtractor(flags)
