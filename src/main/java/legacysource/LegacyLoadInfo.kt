package legacysource

/** What a legacy-player media load moved. */
class LegacyLoadInfo(@JvmField val uri: String, @JvmField val bytesLoaded: Long)
