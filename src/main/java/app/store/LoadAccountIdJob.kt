/*
 * Loads the account id into the client's cached field on first use and returns it, or an empty
 * string when it is still null; invoking it just runs it.
 */
package app.store

import kotlinx.coroutines.CoroutineScope

class LoadAccountIdJob(private val client: CyreLioClient) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String = run()


    /**
     * 读取account_id
     *
     * @return String
     */
    suspend fun run(): String {
        if (client.accountId == null) {
            client.accountId = client.loadValue(ACCOUNT_ID)
        }
        return client.accountId ?: ""
    }


    companion object {
        private const val ACCOUNT_ID = "account_id"
    }
}
