package b

import org.json.JSONObject

/**
 * The analytics tracker instance under its short name; e() tracks through the client
 * (sdk.Analytics), as the game's events are tracked.
 */
class f_2 {
    /** Tracks an event: its properties, its name and whether it is the client's own (no name check). */
    fun e(properties: JSONObject, eventName: String, internal: Boolean) {
        sdk.Analytics.provider.getInstance().track(properties, eventName, internal)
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
