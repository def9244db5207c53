/*
 * Hands the bitmap to the scanner's processor for sampling and returns its result.
 */
package app.color

import android.graphics.Bitmap

internal class SampleBitmapTask(
    private val state: ContentScanner,
    private val bitmap: Bitmap
) {
    suspend fun run() = state.processor.sample(bitmap)
}
