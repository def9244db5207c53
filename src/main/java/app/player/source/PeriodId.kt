package app.player.source

// A media period id (app.task3.PeriodId), under the name CallbackRunnable uses.
typealias PeriodId = app.task3.PeriodId
