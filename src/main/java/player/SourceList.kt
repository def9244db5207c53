package player

/** The player's list of media sources; their events go to the analytics listener. */
class SourceList(@JvmField val analyticsListener: Any?)
