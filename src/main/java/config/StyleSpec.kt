package config

/** An element's look; alpha null means opaque. */
class StyleSpec(@JvmField val alpha: Float? = null)
