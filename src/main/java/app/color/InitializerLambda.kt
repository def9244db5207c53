package app.color

import android.os.Handler
import android.os.Looper
import ui.icons.DispatcherProvider

/**
 * Lazy parts of a ColorExtractor: 0 the main-thread handler, 1 the background dispatcher, 2 the
 * default bounds search (no seed colour).
 */
class InitializerLambda(private val owner: ColorExtractor, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Handler(Looper.getMainLooper())
        1 -> DispatcherProvider.instance.background()
        else -> owner.buildRequest(null)
    }
}
