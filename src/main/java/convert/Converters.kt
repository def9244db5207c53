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

    /** A future that completes with the job's value, or with its failure. */
    @JvmStatic
    fun asFuture(job: wq.u1_2): ads.callback.ResultFuture {
        val future = ads.callback.ResultFuture()
        job.deferred.invokeOnCompletion { cause ->
            if (cause != null) future.completeExceptionally(cause)
            else future.complete(job.deferred.getCompleted())
        }
        return future
    }
}
