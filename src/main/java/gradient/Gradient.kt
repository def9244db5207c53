package gradient

import model.GradientDirection
import model.GradientType

/** A gradient: type, direction and colours. */
class Gradient(@JvmField val type: GradientType, @JvmField val direction: GradientDirection, @JvmField val colors: List<Int>)
