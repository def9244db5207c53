package app.task3

/** What a media load was for, with its media start and end times in ms. */
class LoadData(
    @JvmField val dataType: Int,
    @JvmField val trackType: Int,
    @JvmField val trackFormat: Any?,
    @JvmField val selectionReason: Int,
    @JvmField val selectionData: Any?,
    @JvmField val startTimeMs: Long,
    @JvmField val endTimeMs: Long
)
