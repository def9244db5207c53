/*
 * The six callbacks that MediaEventDispatcher fans out; periodId is null when the dispatcher was
 * built without one, as CompositeSource's is.
 */
package app.task3

import java.io.IOException

/** Told of the loads of a media source, by window and period. */
interface MediaEventListener {
    fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData)
    fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData)
    fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData)
    fun onLoadError(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData, error: IOException, wasCanceled: Boolean)
    /**
     * Unlike the load callbacks, this and the next get only the LoadData, with no URI or byte
     * count.
     */
    fun onUpstreamDiscarded(windowIndex: Int, periodId: PeriodId?, loadData: LoadData)
    fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, loadData: LoadData)
}
