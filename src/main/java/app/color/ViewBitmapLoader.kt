package app.color

import android.graphics.Rect
import android.view.View
import core.UnitValue
import coroutine.ExecutionContext
import coroutine.Resumable
import io.bidmachine.j1_2
import ui.icons.DispatcherProvider

/**
 * Crops corner samples of a bitmap, set up by [config] (its cropConfig is a CropConfig), and
 * samples colours with [sampler].
 */
class ViewBitmapLoader(val config: SamplerHolder, @JvmField val sampler: AverageColorCalculator) {

    /**
     * The average colour of [view] as drawn now: the view is captured into a bitmap, then sampled
     * (a sample that suspends resumes [completion]'s frame later).
     */
    fun apply(view: Any?, context: ExecutionContext?, completion: Resumable): Any? {
        val frame = if (completion is BitmapDecodeContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            BitmapDecodeContinuation(this, completion)
        }
        return when (frame.label) {
            0 -> {
                val bitmap = captureViewSnapshot(ContentScanner.Config(DispatcherProvider.instance), view as View)
                frame.`L$0` = view
                frame.`L$1` = context
                frame.`L$2` = bitmap
                frame.label = 1
                SampleSizeCoroutine(this, bitmap, Rect(0, 0, bitmap.width, bitmap.height), frame).invokeSuspend(UnitValue.VALUE)
            }
            1 -> {
                j1_2.Z0(frame.result)
                frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
