package reference

import adview.AdViewEvent

/** Hands an ad view's events, with their values, to the ad that owns the view. */
class ReferenceUpdater(private val target: (AdViewEvent, List<Any?>) -> Unit) {
    fun dispatch(event: AdViewEvent, vararg values: Any?) {
        target(event, values.toList())
    }

    /** Where a pending value is written (an app.tasks.Storage), and under which key. */
    @JvmField
    var storage: Any? = null

    @JvmField
    var key: Any? = null
}
