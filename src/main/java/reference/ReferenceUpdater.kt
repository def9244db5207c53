package reference

import adview.AdViewEvent

/** Hands an ad view's events, with their values, to the ad that owns the view. */
class ReferenceUpdater(private val target: (AdViewEvent, List<Any?>) -> Unit) {
    fun dispatch(event: AdViewEvent, vararg values: Any?) {
        target(event, values.toList())
    }
}
