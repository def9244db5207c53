/*
 * Inserts one named event with its JSON payload through the client's event store and returns that
 * store's status code, or -4 when no store exists or the insert throws.
 */
package app.store

import app.core.SdkHelper
import org.json.JSONObject

class InsertEventJob(
    private val client: CyreLioClient,
    private val payload: JSONObject,
    private val eventName: String,
) {

    suspend fun run(): Int {
        var status = -4
        SdkHelper.peekTimestamp
        System.currentTimeMillis()
        client.eventStore?.let {
            status = try {
                it.insertEvent(eventName, payload)
            } catch (e: Throwable) {
                -4
            }
        }
        SdkHelper.peekTimestamp
        System.currentTimeMillis()
        return status
    }
}
