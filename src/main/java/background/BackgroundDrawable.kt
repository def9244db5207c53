/*
 * Draws a rounded rectangle whose fill shader is rebuilt lazily from a ShapeState whenever dirty
 * or the state's changed flag is set, and both flags are cleared afterwards. Fill and stroke each
 * keep a base alpha that draw scales by the setAlpha value.
 */
package background

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable

/** A rounded rectangle filled with a solid colour or a gradient, with an optional stroke. */
class BackgroundDrawable(@JvmField val shapeState: ShapeState = ShapeState()) : Drawable() {
    @JvmField
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /** Set when the shape state changed; the shader is rebuilt on the next draw. */
    @JvmField
    var dirty: Boolean = true

    @JvmField
    var cornerRadius: Float = 0f

    private var alphaValue = 255

    /**
     * The fill colour's own alpha. Like strokeBaseAlpha, it is kept apart so each draw rescales
     * from it instead of compounding on the already scaled paint alpha.
     */
    private var fillBaseAlpha = 255

    private var strokeBaseAlpha = 255

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        if (dirty || shapeState.changed) {
            buildShader(rect)
            dirty = false
            shapeState.changed = false
        }
        // For example, a base alpha of 128 with setAlpha(128) gives 128 * 128 / 255 = 64.
        fillPaint.alpha = fillBaseAlpha * alphaValue / 255
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        if (strokePaint.strokeWidth > 0f) {
            strokePaint.alpha = strokeBaseAlpha * alphaValue / 255
            // Insets the stroke by half its width so the whole line stays inside the bounds; a 4
            // px stroke is drawn on a rectangle 2 px in.
            val half = strokePaint.strokeWidth / 2
            canvas.drawRoundRect(RectF(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half),
                cornerRadius, cornerRadius, strokePaint)
        }
    }

    private fun buildShader(rect: RectF) {
        val colors = shapeState.gradientColors
        fillBaseAlpha = 255
        // Fewer than two gradient colours means a solid fill; without a solid colour list the
        // paint keeps its previous colour and a base alpha of 255.
        if (colors == null || colors.size < 2) {
            fillPaint.shader = null
            val solid = shapeState.solidColors
            if (solid != null) {
                fillPaint.color = solid.getColorForState(state, solid.defaultColor)
                fillBaseAlpha = fillPaint.alpha
            }
            return
        }
        fillPaint.shader = when (shapeState.gradientType) {
            // Radial: the centre sits at the fractional centerX and centerY of the rectangle, and
            // the radius is half the longer side, at least 1; a 200 by 100 rectangle gives radius
            // 100.
            1 -> RadialGradient(rect.left + rect.width() * shapeState.centerX, rect.top + rect.height() * shapeState.centerY,
                Math.max(1f, Math.max(rect.width(), rect.height()) / 2), colors, null, Shader.TileMode.CLAMP)
            3 -> SweepGradient(rect.centerX(), rect.centerY(), colors, null)
            else -> {
                // Linear runs left to right by default; direction 3 runs top-right to bottom-left,
                // 5 runs bottom-left to top-right, and 7 runs top-left to bottom-right.
                val (x0, y0, x1, y1) = when (shapeState.direction) {
                    3 -> listOf(rect.right, rect.top, rect.left, rect.bottom)
                    5 -> listOf(rect.left, rect.bottom, rect.right, rect.top)
                    7 -> listOf(rect.left, rect.top, rect.right, rect.bottom)
                    else -> listOf(rect.left, rect.top, rect.right, rect.top)
                }
                LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = alphaValue

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** Gives the drawable a stroke of the given width in pixels and colour. */
        @JvmStatic
        fun setStroke(drawable: BackgroundDrawable, width: Int, color: Int) {
            drawable.strokePaint.strokeWidth = width.toFloat()
            drawable.strokePaint.color = color
            drawable.strokeBaseAlpha = drawable.strokePaint.alpha
            drawable.invalidateSelf()
        }
    }
}
