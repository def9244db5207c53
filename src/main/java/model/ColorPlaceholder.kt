package model

import colors.ColorSpec

/** A placeholder painted with a colour. */
class ColorPlaceholder(@JvmField val color: ColorSpec)
