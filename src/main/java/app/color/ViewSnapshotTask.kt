/*
 * Unwraps the source view through the scanner, then captures a snapshot of that view on the
 * config's background dispatcher.
 */
package app.color

import android.view.View
import kotlinx.coroutines.withContext

internal class ViewSnapshotTask(private val loader: ContentScanner, private val source: View) {
    suspend fun run(): Any {
        val target = loader.viewUnwrapper.unwrap(source)
        val dispatcher = loader.config.dispatcherProvider.background()
        return withContext(dispatcher) {
            captureViewSnapshot(loader.config, target)
        }
    }
}
