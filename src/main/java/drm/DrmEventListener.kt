package drm

import app.task3.PeriodId

/** Told of the DRM sessions of a media source, by window and period. */
interface DrmEventListener {
    fun onDrmSessionAcquired(windowIndex: Int, periodId: PeriodId?, state: Int)
    fun onDrmKeysLoaded(windowIndex: Int, periodId: PeriodId?)
    fun onDrmSessionManagerError(windowIndex: Int, periodId: PeriodId?, error: Exception)
    fun onDrmKeysRestored(windowIndex: Int, periodId: PeriodId?)
    fun onDrmKeysRemoved(windowIndex: Int, periodId: PeriodId?)
    fun onDrmSessionReleased(windowIndex: Int, periodId: PeriodId?)
}
