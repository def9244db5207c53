package model

/** A placeholder showing one of the built-in icons, by name. */
class IconPlaceholder(@JvmField val iconName: String?)
