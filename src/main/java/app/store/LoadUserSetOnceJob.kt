/*
 * Reads the user-set-once properties string under the same key that SaveUserSetOnceJob writes.
 */
package app.store

class LoadUserSetOnceJob(private val client: CyreLioClient) {

    /**
     * 读取单个值
     *
     * @return String
     */
    suspend fun run(): String? {
        return client.loadValue(USER_SET_ONCE_PROPS)
    }

    companion object {

        const val USER_SET_ONCE_PROPS = "user_set_once_props"
    }
}
