/*
 * Supplies a Bundle to a saved-state registry, with content chosen by the kind code: kind 0 gives
 * an empty bundle, kind 1 copies a snapshot map of parcelable lists, and any other kind stores a
 * string set. The registry constructor creates an empty set with kind 2 and registers itself right
 * away.
 */
package app.core2

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.savedstate.SavedStateProvider
import app.savedstate.SavedStateRegistry
import app.state.ParcelableListSource

class RestartStateProvider(
    @JvmField val value: Any,
    @JvmField val kind: Int
) : SavedStateProvider {

    constructor(registry: SavedStateRegistry) : this(LinkedHashSet<String>(), 2) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        return when (kind) {
            0 -> {
                val bundle = Bundle()
                (value as AppCompatActivity).delegate
                bundle
            }
            1 -> {
                val list = (value as ParcelableListSource).snapshot() as Map<*, *>
                val klass = Bundle()
                // Each map entry becomes one parcelable list under its key; lists that are already
                // ArrayLists are put as is, and others are copied.
                for ((key, value) in list) {
                    val items = value as List<Parcelable>
                    val list = if (items is ArrayList<*>) items as ArrayList<Parcelable> else ArrayList(items)
                    klass.putParcelableArrayList(key as String?, list)
                }
                klass
            }
            else -> {
                val set = value as Set<String>
                val arrayList = ArrayList(set)
                val bundle = Bundle()
                // An empty set still writes an empty list under this key. When value is the set
                // from the registry constructor, its insertion order carries into the list.
                bundle.putStringArrayList("classes_to_restore", arrayList)
                bundle
            }
        }
    }
}
