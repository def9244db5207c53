package app.analytics

import android.content.Context
import app.client.ClientInfo
import org.json.JSONObject

/**
 * Supplies the properties of an event the client saves by itself: the client's app id and
 * channel, when known.
 */
open class EventProvider {
    open suspend fun fetch(context: Context?, clientInfo: ClientInfo?): JSONObject {
        val properties = JSONObject()
        if (clientInfo != null) {
            properties.put("#app_id", clientInfo.appId)
            properties.put("#cnl", clientInfo.channel)
        }
        return properties
    }
}
