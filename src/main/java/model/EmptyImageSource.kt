package model

/** No image. */
object EmptyImageSource
