package com.moloco.sdk.acm

/** A named client metric with string attributes. */
class MetricsEvent(val name: String) {
    val attributes = LinkedHashMap<String, String>()

    fun withAttribute(key: String, value: String): MetricsEvent {
        attributes[key] = value
        return this
    }
}
