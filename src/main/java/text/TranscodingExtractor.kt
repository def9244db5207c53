package text

import androidx.media3.extractor.text.SubtitleTranscodingExtractor
import extraction.Extractor

/** Wraps an extractor so that its subtitle tracks are parsed with the factory's parsers: hands on to media3's SubtitleTranscodingExtractor. */
class TranscodingExtractor(@JvmField val delegate: Extractor, @JvmField val parserFactory: ParserFactory) : Extractor,
    androidx.media3.extractor.Extractor by SubtitleTranscodingExtractor(delegate as androidx.media3.extractor.Extractor, parserFactory) {
    override fun unwrap(): Extractor = delegate
}
