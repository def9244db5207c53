/*
 * Returns null if viewRef holds no view, and otherwise returns the result of the owner's
 * viewCallback.
 */
package app.color

import kotlin.coroutines.CoroutineContext

suspend fun sampleView(owner: RectHandler, context: CoroutineContext): SampleResult? {
    val view = owner.viewRef.get() ?: return null
    return owner.viewCallback.apply(context, view)
}
