/*
 * Callbacks for each stage of a legacy-player load: start, completion, cancel, error, and a change
 * of downstream format.
 */
package legacysource

import java.io.IOException

/** Told of the loads of a legacy-player media source. */
interface LegacyMediaEventListener {
    /**
     * periodId may be null; loadInfo and loadData are the same objects handed to every other
     * listener of that event.
     */
    fun onLegacyLoadStarted(windowIndex: Int, periodId: PlayerHolder?, loadInfo: LegacyLoadInfo, loadData: LegacyLoadData)
    fun onLegacyLoadCompleted(windowIndex: Int, periodId: PlayerHolder?, loadInfo: LegacyLoadInfo, loadData: LegacyLoadData)
    fun onLegacyLoadCanceled(windowIndex: Int, periodId: PlayerHolder?, loadInfo: LegacyLoadInfo, loadData: LegacyLoadData)
    fun onLegacyLoadError(windowIndex: Int, periodId: PlayerHolder?, loadInfo: LegacyLoadInfo, loadData: LegacyLoadData, error: IOException, wasCanceled: Boolean)
    fun onLegacyDownstreamFormatChanged(windowIndex: Int, periodId: PlayerHolder?, loadData: LegacyLoadData)
}
