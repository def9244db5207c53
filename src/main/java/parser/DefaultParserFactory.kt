/*
 * Makes subtitle parsers for text formats by wrapping parsers from one shared media3
 * DefaultSubtitleParserFactory. The class also delegates media3's factory interface to that same
 * instance.
 */
package parser

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import text.ParserFactory
import text.SubtitleParser

private val media3Factory = DefaultSubtitleParserFactory()

/** The default subtitle parser factory for text MIME types: hands on to media3's DefaultSubtitleParserFactory. */
class DefaultParserFactory(@JvmField val flags: Int) : ParserFactory,
    androidx.media3.extractor.text.SubtitleParser.Factory by media3Factory {
    override fun create(format: Format): SubtitleParser {
        val mimeType = format.sampleMimeType
        // A null or non-text sample MIME type throws IllegalArgumentException before the media3
        // factory is asked.
        if (mimeType == null || !MimeTypes.isText(mimeType)) {
            throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
        return SubtitleParser(mimeType, media3Factory.create(format))
    }
}
