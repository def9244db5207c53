package player

/** The player's queue of media periods; it reports queue changes to its analytics collector. */
class PeriodQueue(@JvmField val analyticsCollector: Any?)
