package app.playback.source

// A legacy media period id (legacysource.PlayerHolder), under the name CallbackRunnable uses.
typealias PeriodId = legacysource.PlayerHolder
