package app.store

import app.store.LoadLastUserSetPropsJob.Companion.LAST_USER_SET_PROPS

/** The analytics client's handle on its store: key-value reads and writes, account id cache. */
class CyreLioClient {
    @JvmField
    var eventStore: EventStore? = null

    @JvmField
    var accountId: String? = null

    suspend fun loadValue(key: String): String? = eventStore?.loadValue(key)

    suspend fun getValue(key: String): String? = loadValue(key)

    suspend fun saveValue(key: String, value: String?) {
        eventStore?.saveValue(key, value)
    }

    suspend fun saveUserProperties(json: String) {
        saveValue(LAST_USER_SET_PROPS, json)
    }
}

typealias UserPropertyStore = CyreLioClient

typealias SessionStore = CyreLioClient
