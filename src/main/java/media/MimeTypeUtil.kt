package media

import androidx.media3.common.MimeTypes

/** MIME type checks, handing on to media3's MimeTypes. */
object MimeTypeUtil {
    @JvmStatic
    fun isText(mimeType: String?): Boolean = MimeTypes.isText(mimeType)
}
