package app.task3

/** What a media load moved: its URI text and the bytes loaded. */
class LoadInfo(@JvmField val uri: String, @JvmField val bytesLoaded: Long)
