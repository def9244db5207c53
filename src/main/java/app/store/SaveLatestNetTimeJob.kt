/*
 * Stores the server time as a decimal string under the key LoadLatestNetTimeJob reads; returns
 * null when the client has no event store.
 */
package app.store

import kotlinx.coroutines.CoroutineScope

class SaveLatestNetTimeJob(private val client: CyreLioClient, private val time: Long) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = run()

    /**
     * 保存服务器时间
     */
    suspend fun run(): Unit? {
        return client.eventStore?.saveValue(NET_TIME_KEY, time.toString())
    }

    companion object {

        const val NET_TIME_KEY = "latest_net_time"
    }
}
