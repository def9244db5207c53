package app.player

/** A media source list: the listener its sources' events go to. */
class SourceList(@JvmField var eventListener: Any?)
