package images

import android.net.Uri

/** Image locations: a location parses to a Uri only when it has a scheme. */
object SnapshotLoader {
    @JvmStatic
    fun parse(location: String?): Uri? {
        if (location.isNullOrEmpty()) {
            return null
        }
        val uri = Uri.parse(location)
        return if (uri.scheme.isNullOrEmpty()) null else uri
    }
}
