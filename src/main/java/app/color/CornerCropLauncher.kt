/*
 * Switches to the given dispatcher and runs a CornerCropTask in that scope. The same dispatcher is
 * also handed to the task for its own concurrent crops.
 */
package app.color

import android.graphics.Bitmap
import android.graphics.Rect
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class CornerCropLauncher(
    private val bitmap: Bitmap,
    private val bounds: Rect,
    private val loader: ViewBitmapLoader,
    private val dispatcher: CoroutineContext
) {
    suspend fun run(): Any? {
        return withContext(dispatcher) {
            CornerCropTask(bitmap, bounds, loader, dispatcher).run(this)
        }
    }
}
