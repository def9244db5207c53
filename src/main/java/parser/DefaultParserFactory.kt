package parser

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import text.ParserFactory
import text.SubtitleParser

/** The default subtitle parser factory; it makes a parser for any text MIME type. */
class DefaultParserFactory(@JvmField val flags: Int) : ParserFactory {
    fun create(format: Format): SubtitleParser {
        val mimeType = format.sampleMimeType
        if (mimeType == null || !MimeTypes.isText(mimeType)) {
            throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
        return SubtitleParser(mimeType)
    }
}
