package model

/** A one-colour fill (ARGB). */
class SolidFill(@JvmField val color: Int)
