/*
 * Fans each DRM session event out to every registered listener, stamping it with the window index
 * and period id fixed at construction. Because the list is a CopyOnWriteArrayList, each forEach
 * walks a snapshot, so listeners added or removed during a dispatch do not affect that round.
 */
package drm

import app.task3.PeriodId
import java.util.concurrent.CopyOnWriteArrayList

/** Sends DRM events to every listener, stamped with this dispatcher's window and period. */
class DrmEventDispatcher(
    @JvmField val listeners: CopyOnWriteArrayList<DrmEventListener>,
    @JvmField val windowIndex: Int,
    @JvmField val periodId: PeriodId?
) {
    fun drmSessionAcquired(state: Int) = listeners.forEach { it.onDrmSessionAcquired(windowIndex, periodId, state) }
    fun drmKeysLoaded() = listeners.forEach { it.onDrmKeysLoaded(windowIndex, periodId) }
    fun drmSessionManagerError(error: Exception) = listeners.forEach { it.onDrmSessionManagerError(windowIndex, periodId, error) }
    fun drmKeysRestored() = listeners.forEach { it.onDrmKeysRestored(windowIndex, periodId) }
    fun drmKeysRemoved() = listeners.forEach { it.onDrmKeysRemoved(windowIndex, periodId) }
    /**
     * The dispatch methods forward to the matching drmKeys method.
     */
    fun dispatchLoaded() = drmKeysLoaded()
    fun dispatchRemoved() = drmKeysRemoved()
    fun dispatchRestored() = drmKeysRestored()
    fun drmSessionReleased() = listeners.forEach { it.onDrmSessionReleased(windowIndex, periodId) }
}
