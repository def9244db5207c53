package app.playback

import app.player.SourceList

/** Forwards one source's events to the listener of its source list. */
class ForwardingEventListener(@JvmField val sourceList: SourceList)
