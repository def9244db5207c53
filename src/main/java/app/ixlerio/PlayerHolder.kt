package app.ixlerio

import android.content.Context

/** Preset properties of the analytics client: common, active and identity bags. */
class PlayerHolder private constructor() {
    @JvmField
    val common = PropertyBag()

    @JvmField
    val active = PropertyBag()

    @JvmField
    val identity = PropertyBag()

    companion object {
        /** Preset property names that must not be collected. */
        @JvmField
        val disabledKeys: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

        @Volatile
        @JvmField
        var instance: PlayerHolder? = null

        @JvmStatic
        fun getInstance(context: Context): PlayerHolder =
            instance ?: synchronized(this) { instance ?: PlayerHolder().also { instance = it } }

        /** Puts a preset property into json, unless its name is among the disabled keys. */
        @JvmStatic
        fun put(json: org.json.JSONObject, key: String, value: Any?) {
            if (!disabledKeys.contains(key)) {
                json.put(key, value)
            }
        }
    }
}
