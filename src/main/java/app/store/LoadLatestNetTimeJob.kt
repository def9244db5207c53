/*
 * Reads the server time that SaveLatestNetTimeJob writes under its key.
 */
package app.store

class LoadLatestNetTimeJob(private val client: CyreLioClient) {

    /**
     * 读取服务器时间
     *
     * @return String
     */
    suspend fun run(): String? {
        return client.getValue(SaveLatestNetTimeJob.NET_TIME_KEY)
    }
}
