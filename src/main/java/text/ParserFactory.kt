package text

/** Makes subtitle parsers for text formats: media3's SubtitleParser.Factory. */
interface ParserFactory : androidx.media3.extractor.text.SubtitleParser.Factory
