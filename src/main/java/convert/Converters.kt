package convert

import org.json.JSONException
import org.json.JSONObject

object Converters {
    /** An MRAID command is a JSON object with a non-empty "command"; anything else gives null. */
    @JvmStatic
    fun parseMraidCommand(text: String): JSONObject? {
        val json = try {
            JSONObject(text)
        } catch (e: JSONException) {
            return null
        }
        return if (json.optString("command").isEmpty()) null else json
    }
}
