package legacysource

import legacyplayer.LegacyFormat

/** What a legacy-player media load was for, with its media start and end times in ms. */
class LegacyLoadData(
    @JvmField val dataType: Int,
    @JvmField val trackType: Int,
    @JvmField val trackFormat: LegacyFormat?,
    @JvmField val selectionReason: Int,
    @JvmField val selectionData: Any?,
    @JvmField val startTimeMs: Long,
    @JvmField val endTimeMs: Long
)
