package model

/** An image that the host draws itself. */
object ExternalImageSource
