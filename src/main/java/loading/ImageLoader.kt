package loading

import android.graphics.Bitmap
import android.net.Uri

/** Loads a remote image for a host (the SDK's user hands one in) and gives back the bitmap. */
interface ImageLoader {
    fun load(source: Uri, host: Any, onLoaded: (Bitmap?) -> Unit)
}
