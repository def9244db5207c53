package model

/** An image loaded from a location (URL). */
class RemoteImageSource(@JvmField val location: String?)
