package analytics

import media.PeriodId

/** Takes the player's media events for analytics. */
interface AnalyticsSink {
    fun onDrmError(windowIndex: Int, periodId: PeriodId?, error: Exception?)
}
