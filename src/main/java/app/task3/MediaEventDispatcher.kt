/*
 * Each load callback goes to the listeners in list order, and every call carries the window index
 * and period id fixed when the dispatcher was built. One dispatcher therefore serves one window
 * and period pairing; CompositeSource holds one built with window 0 and no period.
 */
package app.task3

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/** Sends load events to every listener, stamped with this dispatcher's window and period. */
class MediaEventDispatcher(
    @JvmField val listeners: CopyOnWriteArrayList<MediaEventListener>,
    @JvmField val windowIndex: Int,
    @JvmField val periodId: PeriodId?
) {
    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed during the
     * loop takes effect from the next event. A listener that throws ends the loop, and later
     * listeners miss that event.
     */
    fun loadStarted(loadInfo: LoadInfo, loadData: LoadData) =
        listeners.forEach { it.onLoadStarted(windowIndex, periodId, loadInfo, loadData) }

    fun loadCompleted(loadInfo: LoadInfo, loadData: LoadData) =
        listeners.forEach { it.onLoadCompleted(windowIndex, periodId, loadInfo, loadData) }

    fun loadCanceled(loadInfo: LoadInfo, loadData: LoadData) =
        listeners.forEach { it.onLoadCanceled(windowIndex, periodId, loadInfo, loadData) }

    /**
     * The error and wasCanceled are passed on as given; the dispatcher does not throw the
     * IOException itself.
     */
    fun loadError(loadInfo: LoadInfo, loadData: LoadData, error: IOException, wasCanceled: Boolean) =
        listeners.forEach { it.onLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled) }

    fun upstreamDiscarded(loadData: LoadData) =
        listeners.forEach { it.onUpstreamDiscarded(windowIndex, periodId, loadData) }

    fun downstreamFormatChanged(loadData: LoadData) =
        listeners.forEach { it.onDownstreamFormatChanged(windowIndex, periodId, loadData) }
}
