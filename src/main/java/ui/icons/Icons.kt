package ui.icons

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** The built-in placeholder icons, Base64 image data by name (none ship with this build). */
object Icons {
    @JvmField
    val revision: Int = 1

    @JvmField
    val encodedIcons: Map<String, Any?> = emptyMap()

    /** Decodes Base64 image data; null, bad Base64 or undecodable data gives null. */
    @JvmStatic
    fun decodeBitmap(data: String?): Bitmap? {
        if (data.isNullOrEmpty()) {
            return null
        }
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
