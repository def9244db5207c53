package app.task3

/** Names one media period of a source: its uid and the window sequence it belongs to. */
data class PeriodId(val uid: Any, val windowSequenceNumber: Long)
