/*
 * Receives the DRM session lifecycle of a legacy-player source: acquire, keys loaded, restored or
 * removed, errors and release.
 */
package legacydrm

import legacysource.PlayerHolder

/** Told of the DRM sessions of a legacy-player source. */
interface SnapshotLoader {
    /**
     * Every call carries the window index and a period id that may be null; state is passed on
     * unchanged from the dispatcher.
     */
    fun onLegacyDrmSessionAcquired(windowIndex: Int, periodId: PlayerHolder?, state: Int)
    fun onLegacyDrmKeysLoaded(windowIndex: Int, periodId: PlayerHolder?)
    fun onLegacyDrmSessionManagerError(windowIndex: Int, periodId: PlayerHolder?, error: Exception)
    fun onLegacyDrmKeysRestored(windowIndex: Int, periodId: PlayerHolder?)
    fun onLegacyDrmKeysRemoved(windowIndex: Int, periodId: PlayerHolder?)
    fun onLegacyDrmSessionReleased(windowIndex: Int, periodId: PlayerHolder?)
}
