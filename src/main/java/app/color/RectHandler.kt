package app.color

import android.view.View
import coroutine.ExecutionContext
import coroutine.Resumable
import coroutine.ContinuationImpl
import core.UnitValue
import io.bidmachine.j1_2
import java.lang.ref.WeakReference

/**
 * Receives one sampling outcome: [onResult] with a value, or [onEmpty] when there is none. With a
 * view and a [viewCallback], [execute] samples the view and delivers the outcome.
 */
class RectHandler @JvmOverloads constructor(
    @JvmField val onResult: (Any) -> Unit,
    @JvmField val onEmpty: () -> Unit,
    @JvmField val viewRef: WeakReference<View> = WeakReference(null),
    @JvmField val viewCallback: ViewCallback? = null
) {
    /**
     * Samples the view through viewCallback (which may suspend and resume [completion]'s frame
     * later), then hands the sample, or its absence, to onResult / onEmpty. A gone view counts as
     * no sample.
     */
    fun execute(completion: Resumable, context: ExecutionContext?): Any? {
        val frame = if (completion is RetryContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            RetryContinuation(this, completion)
        }
        val sample: Any?
        when (frame.label) {
            0 -> {
                frame.`L$0` = this
                frame.`L$1` = context
                frame.label = 1
                val view = viewRef.get()
                sample = if (view == null || viewCallback == null) null else viewCallback.apply(context, view, frame)
                if (sample === ContinuationImpl.SUSPENDED) return sample
            }
            1 -> {
                j1_2.Z0(frame.result)
                sample = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        CallbackCoroutine(sample, this, null).invokeSuspend(UnitValue.VALUE)
        return UnitValue.VALUE
    }
}
