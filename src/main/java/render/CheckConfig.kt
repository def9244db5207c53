package render

/** Contrast check settings: the lowest contrast ratio (1..21) a colour may have to its backdrop. */
class CheckConfig(@JvmField val minContrastRatio: Double = 1.5)
