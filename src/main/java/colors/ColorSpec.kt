package colors

/** A colour asset: its fill (SolidFill or GradientFill) and whether it is checked for contrast. */
class ColorSpec(@JvmField val fill: Any?, @JvmField val checkContrast: Boolean = false)
