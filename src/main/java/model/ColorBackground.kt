package model

import colors.ColorSpec

/** A colour background. */
class ColorBackground(@JvmField val color: ColorSpec)
