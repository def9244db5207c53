/*
 * Fills an event's JSON with super properties from three sources, trying the dynamic getter first,
 * then the static set, then the internal set; keys already in the event are never overwritten.
 * refreshSuperProperties reloads the static and internal sets from storage, and in-memory values
 * beat stored ones.
 */
package app.ixlerio

import app.core.SdkHelper
import app.store.StoreLoader
import app.task2.TaskContext
import gk.a
import org.json.JSONObject
import wq.i0_2

internal object SuperPropertyStore {
    var propertiesGetter: (() -> JSONObject?)? = null

    var staticSuperProperties: JSONObject = JSONObject()
    var internalSuperProperties: JSONObject = JSONObject()

    fun mergeSuperProperties(props: JSONObject) {
        // A missing getter, or one that throws, yields an empty object, so merging still goes
        // ahead.
        val dynamic: JSONObject = try {
            propertiesGetter?.invoke() ?: JSONObject()
        } catch (e: Throwable) {
            JSONObject()
        }

        for (source in listOf(dynamic, staticSuperProperties, internalSuperProperties)) {
            for (key in source.keys()) {
                if (!props.has(key)) {
                    props.put(key, source.get(key))
                }
            }
        }
    }

    suspend fun refreshSuperProperties() {
        staticSuperProperties = mergeStoredProperties("static_super_property", staticSuperProperties)
        internalSuperProperties = mergeStoredProperties("internal_super_property", internalSuperProperties)
    }

    private suspend fun mergeStoredProperties(key: String, defaults: JSONObject): JSONObject {
        val store = SdkHelper.getSdkInstance()
        val executor = TaskContext.get()
        val json = (a.n(executor, StoreLoader(store, key)).c as i0_2<*>).D() as JSONObject?

        if (json == null) {
            return defaults
        }

        // For a key present in both, the in-memory value replaces the stored one, and the updated
        // stored object becomes the new set.
        for (k in defaults.keys()) {
            json.put(k, defaults.get(k))
        }

        return json
    }
}
