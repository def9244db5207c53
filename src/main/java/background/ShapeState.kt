package background

import android.content.res.ColorStateList

/**
 * What a BackgroundDrawable paints: a solid colour list or gradient colours, the gradient type
 * (0 linear, 1 radial, 3 sweep), the direction (1 right, 3 bottom-left, 5 top-right, 7
 * bottom-right) and, for radial gradients, the centre and the radius type.
 */
class ShapeState(@JvmField var direction: Int = 0, @JvmField var gradientColors: IntArray? = null) {
    @JvmField
    var gradientType: Int = 0

    @JvmField
    var solidColors: ColorStateList? = null

    @JvmField
    var centerX: Float = 0.5f

    @JvmField
    var centerY: Float = 0.5f

    @JvmField
    var radiusType: Int = 0

    /** True once the colours changed; the drawable rebuilds its shader on the next draw. */
    @JvmField
    var changed: Boolean = true

    fun update() {
        changed = true
    }
}
