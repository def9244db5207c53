package text

/** A parser for one subtitle MIME type: hands on to media3's parser for it. */
class SubtitleParser(@JvmField val mimeType: String, parser: androidx.media3.extractor.text.SubtitleParser) :
    androidx.media3.extractor.text.SubtitleParser by parser
