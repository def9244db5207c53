/*
 * Saves the user-set-once properties string through the client under the same key
 * LoadUserSetOnceJob reads, also when invoked with a coroutine scope.
 */
package app.store

import kotlinx.coroutines.CoroutineScope

class SaveUserSetOnceJob(private val client: CyreLioClient, private val props: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        client.saveValue(USER_SET_ONCE_PROPS, props)
    }


    companion object {

        const val USER_SET_ONCE_PROPS = "user_set_once_props"
    }
}
