package app.color

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import core.UnitValue
import coroutine.ContinuationImpl
import coroutine.Resumable
import io.bidmachine.j1_2

/**
 * Samples decoded bitmaps with [sampler].
 */
class BitmapDecoder(@JvmField val sampler: AverageColorCalculator) {

    /**
     * The average colour of [source] (a Bitmap, or encoded image bytes) within [bounds] (null: the
     * whole image); null when the bytes don't decode. A sample that suspends resumes
     * [completion]'s frame later.
     */
    fun apply(source: Any?, bounds: Rect?, completion: Resumable): Any? {
        val frame = if (completion is DecodeContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            DecodeContinuation(this, completion)
        }
        when (frame.label) {
            0 -> {
                val bitmap = source as? Bitmap
                    ?: (source as ByteArray).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    ?: return null
                frame.`L$0` = source
                frame.`L$1` = bitmap
                frame.label = 1
                val area = bounds ?: Rect(0, 0, bitmap.width, bitmap.height)
                return DecodeSampleCoroutine(this, bitmap, area, frame).invokeSuspend(UnitValue.VALUE)
            }
            1 -> {
                j1_2.Z0(frame.result)
                return frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
