package renderer

import adview.AdViewError
import callbacks.RendererCallback
import expirable.ExpirableAdForm

/** The form that renders an ad; its errors go to the optional callback, then to its events. */
open class AdRenderer(@JvmField val events: Events, @JvmField var callback: RendererCallback?) : ExpirableAdForm {
    interface Events {
        fun onError(renderer: AdRenderer, error: AdViewError)
    }

    fun reportError(error: AdViewError) {
        callback?.onError(error)
        events.onError(this, error)
    }
}
