package text

import extraction.Extractor

/** Wraps an extractor so that its subtitle tracks are parsed with the factory's parsers. */
class TranscodingExtractor(@JvmField val delegate: Extractor, @JvmField val parserFactory: ParserFactory) : Extractor {
    override fun unwrap(): Extractor = delegate
}
