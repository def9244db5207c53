package legacysource

/** Names one media period of a legacy-player source. */
data class PlayerHolder(val uid: Any, val windowSequenceNumber: Long)
