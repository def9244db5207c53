package app.store

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Reads the JSON object kept under key; null when nothing (or no JSON object) is stored. */
class StoreLoader(private val client: CyreLioClient, private val key: String) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val text = client.loadValue(key)
        if (text.isNullOrEmpty()) {
            return null
        }
        return try {
            JSONObject(text)
        } catch (e: Exception) {
            null
        }
    }
}
