@file:JvmName("EventReports")

package app.analytics

import app.coroutines.AppScope
import app.core.SdkHelper
import app.store.InsertEventJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Inserts one event into the client's event store, then reports the insert's code through
 * EventInsertLambda (callback, failed-event keeping, worker message 3).
 */
fun insertReported(store: EventStore, eventName: String, properties: JSONObject, callback: ((Any?, Any?) -> Any?)?) {
    AppScope.get().launch {
        val code = InsertEventJob(SdkHelper.getSdkInstance(), properties, eventName).run()
        EventInsertLambda(store, eventName, properties, eventName, callback, null).invoke(this, code, null)
    }
}
