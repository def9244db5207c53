/*
 * Checks ColorExtractor's samplers and searches against real bitmaps. computeAverageColor clamps
 * the rectangle to the bitmap and averages the pixels inside. When nothing is left, it gives the
 * sampler's colour, or opaque black for a null one. BoundsSearchTask finds a content box against a
 * background, and CornerCropLauncher cuts equal crops at the corners of an area.
 */
package app.color

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ColorSamplingTest {
    private val extractor = ColorExtractor()

    private fun bitmap(size: Int, color: Int) =
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun averageColorClampsAndAverages() {
        val red = bitmap(40, 0xFFFF0000.toInt())
        // Rect(-5, 0, 50, 50) is clamped to the 40 by 40 bitmap, so the average stays pure red.
        // The next two rectangles leave no pixels, giving black for the null sampler and white for
        // the white one.
        assertEquals(0xFFFF0000.toInt(), extractor.createSampler(null).computeAverageColor(red, Rect(-5, 0, 50, 50)))
        assertEquals(0xFF000000.toInt(), extractor.createSampler(null).computeAverageColor(red, Rect(50, 50, 60, 60)))
        assertEquals(Color.WHITE, extractor.createSampler(Color.WHITE).computeAverageColor(red, Rect(10, 10, 10, 20)))

        for (x in 20 until 40) for (y in 0 until 40) red.setPixel(x, y, 0xFF0000FF.toInt())
        // The left half is red and the right half blue, so red and blue each average to 0x80,
        // giving 0xFF800080.
        assertEquals(0xFF800080.toInt(), extractor.createSampler(null).computeAverageColor(red, Rect(0, 0, 40, 40)))
    }

    /** With Edge: the search runs over the edges in their weighted pairs. */
    @Test
    fun contentBoundsSearch() = runBlocking {
        val page = bitmap(100, Color.WHITE)
        for (x in 20 until 60) for (y in 30 until 70) page.setPixel(x, y, Color.BLACK)
        // The 40 by 40 square at x 20 to 59 and y 30 to 69 comes back as Rect(20, 30, 60, 70),
        // whose right and bottom are exclusive.
        val found = coroutineScope { BoundsSearchTask(extractor.buildRequest(Color.WHITE), page, Rect(0, 0, 100, 100)).run(this) }
        assertEquals(Rect(20, 30, 60, 70), found)

        val small = bitmap(100, Color.WHITE)
        for (x in 20 until 30) for (y in 20 until 30) small.setPixel(x, y, Color.BLACK)
        // Both a 10 by 10 mark and a blank page yield null.
        assertNull(coroutineScope { BoundsSearchTask(extractor.buildRequest(null), small, Rect(0, 0, 100, 100)).run(this) })
        assertNull(coroutineScope { BoundsSearchTask(extractor.buildRequest(null), bitmap(100, Color.WHITE), Rect(0, 0, 100, 100)).run(this) })
    }

    @Test
    fun cornerCrops() = runBlocking {
        val page = bitmap(100, Color.WHITE)
        page.setPixel(94, 94, Color.RED)
        val loader = ViewBitmapLoader(extractor.sampler, extractor.createSampler(null))
        @Suppress("UNCHECKED_CAST")
        val crops = CornerCropLauncher(page, Rect(0, 0, 100, 100), loader, EmptyCoroutineContext).run() as List<Bitmap>
        assertEquals(4, crops.size)
        assertTrue(crops.all { it.width == 20 && it.height == 20 })
        assertEquals(Color.RED, crops[3].getPixel(19, 19))
        assertEquals(Color.WHITE, crops[0].getPixel(19, 19))
        // An empty rectangle yields an empty list.
        assertEquals(emptyList<Bitmap>(), CornerCropLauncher(page, Rect(), loader, EmptyCoroutineContext).run())
    }
}
