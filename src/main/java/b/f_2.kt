package b

import org.json.JSONObject

/**
 * The analytics tracker instance; events tracked through e() wait in [events] until they are
 * sent.
 */
class f_2 {
    @JvmField
    val events = ArrayList<JSONObject>()

    /** Queues an event: its name, properties and whether it is tracked at once. */
    fun e(properties: JSONObject, eventName: String, immediate: Boolean) {
        synchronized(events) {
            events.add(JSONObject().put("#event_name", eventName).put("properties", properties).put("immediate", immediate))
        }
    }

    companion object g {
        @JvmField
        var h: f_2? = null

        /** The one instance, created on first use. */
        fun t(): f_2 = h ?: synchronized(this) { h ?: f_2().also { h = it } }
    }

    /** The activity callbacks registered for this instance, once. */
    @JvmField
    var b: android.app.Application.ActivityLifecycleCallbacks? = null

    /** How many start-ups ran, and whether the last was the first start of the app. */
    @JvmField
    var starts = 0

    @JvmField
    var firstStart = false

    /** The client's analytics database, opened by the first start-up. */
    @JvmField
    var database: ai.cyrelio.analytics.data.room.DTAnalyticsDB? = null
}
