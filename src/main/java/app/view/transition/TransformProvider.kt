package app.view.transition

import android.view.View
import config.EventType

/** Gives the pose a view starts from and the pose it ends at for a transition event. */
interface TransformProvider {
    fun startTransform(view: View, eventType: EventType): ViewTransform

    fun endTransform(view: View, eventType: EventType): ViewTransform
}
