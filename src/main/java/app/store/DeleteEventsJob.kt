/*
 * Deletes the events with the given ids and lowers the store's cached count by the number of ids
 * passed; returns null when no store exists.
 */
package app.store

import app.core.GameCore

/**
 * 删除指定 id 的事件
 *
 * @property eventIds List<Long>
 */
class DeleteEventsJob
    (private val client: CyreLioClient, private val eventIds: List<Long>) {

    suspend fun run(): Unit? {
        val store = client.eventStore ?: return null
        try {
            store.database?.u()?.deleteEvents(eventIds)
            // A count of 0 is left as it is.
            if (store.eventCount != 0) {
                store.eventCount -= eventIds.size
            }

        } catch (e: Exception) {
            GameCore.instance.log(e.message)
        }
        return Unit
    }

}
