package app.dispatch

// One listener of a listener set and one event for it: the types util.ListenerHolder and
// media.util.ListenerEvent, under the names CallbackRunnable uses.
typealias ListenerHolder = util.ListenerHolder
typealias ListenerEvent = media.util.ListenerEvent
