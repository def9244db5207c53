/*
 * Debug-logs Ignite messages, formatted with String.format, under the IgniteSdk tag.
 */
package ignite

import android.util.Log

object IgniteSdk {
    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        Log.d("IgniteSdk", String.format(format, *args))
    }
}
