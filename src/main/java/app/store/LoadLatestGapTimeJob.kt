/*
 * Reads the gap time that SaveLatestGapTimeJob writes, using that job's key.
 */
package app.store

class LoadLatestGapTimeJob(private val client: CyreLioClient) {

    /**
     * 读取 gap_time
     *
     * @return String
     */
    suspend fun run(): String? {
        return client.getValue(SaveLatestGapTimeJob.GAP_TIME_KEY)
    }
}
