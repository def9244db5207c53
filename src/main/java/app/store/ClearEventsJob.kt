/*
 * Deletes all stored events through the client's event store and zeroes its cached count; returns
 * null only when no store exists.
 */
package app.store

import app.core.GameCore

/**
 * 清空所有事件
 */
class ClearEventsJob(private val client: CyreLioClient) {

    suspend fun run(): Unit? {
        val store = client.eventStore ?: return null
        try {
            store.database?.u()?.clearEvents()
            store.eventCount = 0
        } catch (e: Exception) {
            GameCore.instance.log(e.message)
        }
        return Unit
    }
}
