package config

/** An element's animation for one event: kind (0 none, 1 fade, 2 slide) and slide direction. */
class Animation(@JvmField val kind: Int, @JvmField val direction: Direction?)
