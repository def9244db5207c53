package legacyplayer

/** A track format of the legacy player copy. */
class LegacyFormat(@JvmField val id: String?, @JvmField val sampleMimeType: String?)
