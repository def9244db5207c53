/*
 * Reads the value stored under the dt_id key through the client, whether called directly or
 * invoked as a suspend function of a coroutine scope.
 */
package app.store

import kotlinx.coroutines.CoroutineScope

class LoadDtIdJob(private val client: CyreLioClient) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = run()


    /**
     * 读取dt_id
     *
     * @return String
     */
    suspend fun run(): String? {
        return client.loadValue(DTID_KEY)
    }


    companion object {
        private const val DTID_KEY = "dt_id"
    }

}
