package style

/** A border: width in pixels and ARGB colour. */
class BorderStyle(@JvmField val width: Int, @JvmField val color: Int)
