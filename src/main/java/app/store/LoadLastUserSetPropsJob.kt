/*
 * Reads the last user-set properties string stored under its key through the client.
 */
package app.store

class LoadLastUserSetPropsJob(private val client: CyreLioClient) {

    /**
     * 读取 user set props
     */
    suspend fun run(): String? {
        return client.loadValue(LAST_USER_SET_PROPS)
    }

    companion object {
        const val LAST_USER_SET_PROPS = "last_user_set_props"
    }
}
