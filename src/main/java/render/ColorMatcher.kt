package render

import android.graphics.Color

/** Compares colours by their contrast ratio (relative luminance, as WCAG defines it). */
class ColorMatcher {
    fun contrastRatio(a: Int, b: Int): Double {
        val la = luminance(a)
        val lb = luminance(b)
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05)
    }

    fun isLowContrast(color: Int, backdrop: Int, config: CheckConfig): Boolean =
        contrastRatio(color, backdrop) < config.minContrastRatio

    /** Black or white, whichever contrasts more with the backdrop. */
    fun contrasting(backdrop: Int): Int =
        if (contrastRatio(Color.BLACK, backdrop) >= contrastRatio(Color.WHITE, backdrop)) Color.BLACK else Color.WHITE

    private fun luminance(color: Int): Double {
        fun channel(c: Int): Double {
            val v = c / 255.0
            return if (v <= 0.03928) v / 12.92 else Math.pow((v + 0.055) / 1.055, 2.4)
        }
        return 0.2126 * channel(Color.red(color)) + 0.7152 * channel(Color.green(color)) + 0.0722 * channel(Color.blue(color))
    }
}
