/*
 * Fans each DRM session event out to all listeners in the list, adding the window index and period
 * id fixed at construction.
 */
package legacydrm

import legacysource.PlayerHolder
import java.util.concurrent.CopyOnWriteArrayList

/** Sends legacy DRM events to every listener, stamped with this dispatcher's window and period. */
class LegacyDrmEventDispatcher(
    @JvmField val listeners: CopyOnWriteArrayList<SnapshotLoader>,
    @JvmField val windowIndex: Int,
    @JvmField val periodId: PlayerHolder?
) {
    /**
     * Listeners are called in list order on the calling thread over a snapshot of the
     * copy-on-write list, so adding or removing a listener during a call leaves the current pass
     * unchanged; an exception from one listener stops delivery to those after it.
     */
    fun drmSessionAcquired(state: Int) = listeners.forEach { it.onLegacyDrmSessionAcquired(windowIndex, periodId, state) }
    fun drmKeysLoaded() = listeners.forEach { it.onLegacyDrmKeysLoaded(windowIndex, periodId) }
    fun drmSessionManagerError(error: Exception) = listeners.forEach { it.onLegacyDrmSessionManagerError(windowIndex, periodId, error) }
    fun drmKeysRestored() = listeners.forEach { it.onLegacyDrmKeysRestored(windowIndex, periodId) }
    fun drmKeysRemoved() = listeners.forEach { it.onLegacyDrmKeysRemoved(windowIndex, periodId) }
    fun drmSessionReleased() = listeners.forEach { it.onLegacyDrmSessionReleased(windowIndex, periodId) }
}
