package app.store

class SaveUserSetOnceJob(private val client: CyreLioClient, private val props: String) {

    suspend fun run() {
        // Uses the same key that LoadUserSetOnceJob reads, so the two constants must match.
        client.saveValue(USER_SET_ONCE_PROPS, props)
    }


    companion object {

        const val USER_SET_ONCE_PROPS = "user_set_once_props"
    }
}
