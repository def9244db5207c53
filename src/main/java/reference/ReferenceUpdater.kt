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

    /** As a component container: what it holds, by type (Class) or by component key. */
    @JvmField
    val components = HashMap<Any, Any?>()

    fun get(type: Class<*>): Any? = components[type]

    /** Every value held under the key: a Set stays as it is, one value makes a set of one. */
    fun setOf(key: component.Component): Set<Any?> = when (val held = components[key]) {
        null -> emptySet()
        is Set<*> -> held
        else -> java.util.Collections.singleton(held)
    }

    fun getProvider(type: Class<*>): callback.AppConfig = callback.AppConfig { components[type] }

    fun resolve(key: component.Component): Any? = components[key]
}
