package app.color

import android.graphics.Bitmap
import android.view.View
import ui.icons.DispatcherProvider

/**
 * Samples a view's content: [viewUnwrapper] picks the view to capture, the capture runs on
 * [config]'s background dispatcher, and [processor] samples the captured bitmap.
 */
class ContentScanner(val processor: Processor, val viewUnwrapper: ViewUnwrapper, val config: Config) {

    fun interface Processor {
        fun sample(bitmap: Bitmap): Int
    }

    fun interface ViewUnwrapper {
        fun unwrap(view: View): View
    }

    class Config(val dispatcherProvider: DispatcherProvider)
}
