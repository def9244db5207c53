/*
 * Stores the gap time as a decimal string under the key LoadLatestGapTimeJob reads; returns null
 * when the client has no event store.
 */
package app.store

import kotlinx.coroutines.CoroutineScope

class SaveLatestGapTimeJob(private val client: CyreLioClient, private val time: Long) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = run()

    /**
     * 保存 gap_time
     */
    suspend fun run(): Unit? {
        return client.eventStore?.saveValue(GAP_TIME_KEY, time.toString())
    }

    companion object {
        const val GAP_TIME_KEY = "latest_gap_time"
    }
}
