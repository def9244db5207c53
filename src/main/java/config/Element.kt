package config

/** An element shown on an ad's screen. */
interface Element
