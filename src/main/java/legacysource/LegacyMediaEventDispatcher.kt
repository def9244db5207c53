/*
 * Fans each media-load event out to all listeners, adding the window index and period id fixed at
 * construction. The same load info and load data objects go to every listener, so a listener that
 * changes them changes what later listeners see.
 */
package legacysource

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/** Sends legacy-player load events to every listener, stamped with this dispatcher's window and period. */
class LegacyMediaEventDispatcher(
    @JvmField val listeners: CopyOnWriteArrayList<LegacyMediaEventListener>,
    @JvmField val windowIndex: Int,
    @JvmField val periodId: PlayerHolder?
) {
    /**
     * Listeners are called in list order over a snapshot of the copy-on-write list; a listener
     * that throws stops delivery to those after it.
     */
    fun loadStarted(loadInfo: LegacyLoadInfo, loadData: LegacyLoadData) =
        listeners.forEach { it.onLegacyLoadStarted(windowIndex, periodId, loadInfo, loadData) }

    fun loadCompleted(loadInfo: LegacyLoadInfo, loadData: LegacyLoadData) =
        listeners.forEach { it.onLegacyLoadCompleted(windowIndex, periodId, loadInfo, loadData) }

    fun loadCanceled(loadInfo: LegacyLoadInfo, loadData: LegacyLoadData) =
        listeners.forEach { it.onLegacyLoadCanceled(windowIndex, periodId, loadInfo, loadData) }

    /**
     * The error and wasCanceled flag are passed on exactly as given.
     */
    fun loadError(loadInfo: LegacyLoadInfo, loadData: LegacyLoadData, error: IOException, wasCanceled: Boolean) =
        listeners.forEach { it.onLegacyLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled) }

    /**
     * Takes load data only, with no load info.
     */
    fun downstreamFormatChanged(loadData: LegacyLoadData) =
        listeners.forEach { it.onLegacyDownstreamFormatChanged(windowIndex, periodId, loadData) }
}
