package model

/** An image given inline as Base64 data. */
class EncodedImageSource(@JvmField val data: String?)
