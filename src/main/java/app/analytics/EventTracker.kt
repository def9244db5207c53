package app.analytics

import app.coroutines.AppScope
import app.core.SdkHelper
import app.ixlerio.TrackingUtils
import app.store.InsertEventJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The analytics client's own events: each goes into the client's event store, and the callback
 * is told the insert's code and a line of text.
 */
class EventTracker {
    fun track(eventName: String, time: Long, type: String, internal: Boolean, properties: JSONObject,
              callback: ((Any?, Any?) -> Any?)?) {
        // The game's own events must pass the name check; the client's internal ones skip it.
        if (!internal && !TrackingUtils.isValidEventName(eventName)) {
            return
        }
        val event = JSONObject()
        event.put("#type", type)
        event.put("#event_name", eventName)
        event.put("#time", time)
        event.put("properties", properties)
        AppScope.get().launch {
            val code = InsertEventJob(SdkHelper.getSdkInstance(), event, eventName).run()
            callback?.invoke(code, if (code < 0) "failed to insert $eventName, code = $code" else "$eventName inserted")
        }
    }
}
