package events

/** Forwards a media source's events to its owner (a SourceList). */
class EventForwarder(@JvmField val owner: Any?)
