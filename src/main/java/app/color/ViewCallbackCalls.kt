package app.color

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** What a view callback gives for a sampled view (RectHandler hands it to onResult). */
typealias SampleResult = Any

/**
 * The view callback as a suspend call: it gets the caller's context and a continuation, which it
 * may resume later (then this call suspends until it does). No callback gives no sample.
 */
internal suspend fun ViewCallback?.apply(context: CoroutineContext, view: View): SampleResult? {
    val callback = this ?: return null
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        callback.apply(ViewCallbacks.context(context), view, ViewCallbacks.resumable(continuation))
    }
}
