package analytics

import java.util.concurrent.CopyOnWriteArrayList
import media.PeriodId
import player.Playable

/** Collects the player's events: keeps its period queue tracker and hands events to the sinks. */
class AnalyticsCollector(@JvmField val queueTracker: QueueTracker) : AnalyticsSink {
    @JvmField
    var player: Playable? = null

    @JvmField
    val sinks = CopyOnWriteArrayList<AnalyticsSink>()

    override fun onDrmError(windowIndex: Int, periodId: PeriodId?, error: Exception?) {
        for (sink in sinks) {
            sink.onDrmError(windowIndex, periodId, error)
        }
    }
}
