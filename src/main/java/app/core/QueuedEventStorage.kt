package app.core

import app.coroutines.AppScope
import app.store.InsertEventJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Default event storage: the event goes into the SQLite events queue of the client. */
object QueuedEventStorage : SdkHelper.EventStorage {
    override fun store(type: String, properties: JSONObject, time: Long) {
        val event = JSONObject()
        event.put("#type", type)
        event.put("#time", time)
        event.put("properties", properties)
        AppScope.get().launch { InsertEventJob(SdkHelper.getSdkInstance(), event, type).run() }
    }
}
