/*
 * Paints the bitmap through a BitmapShader whose local matrix maps it into the bounds, rebuilt
 * lazily on the first draw after refresh or a bounds change. Each draw fills a rounded path built
 * from roundedCorners and cornerRadius, then strokes the same shape inset by half the border
 * width.
 */
package background

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * A bitmap scaled into the bounds by scaleType (FIT_XY, CENTER_CROP, CENTER_INSIDE), with corners
 * rounded where roundedCorners says (top-left, top-right, bottom-right, bottom-left) and a border.
 */
class BitmapBackgroundDrawable(@JvmField val bitmap: Bitmap) : Drawable() {
    @JvmField
    var scaleType: ImageView.ScaleType = DEFAULT_SCALE_TYPE

    @JvmField
    var cornerRadius: Float = 0f

    @JvmField
    val roundedCorners = BooleanArray(4)

    @JvmField
    var borderWidth: Float = 0f

    @JvmField
    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    @JvmField
    var borderColor: ColorStateList = ColorStateList.valueOf(0)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val matrix = Matrix()
    private var matrixValid = false

    /** Rebuilds the scaling for the current scale type and bounds. */
    fun refresh() {
        matrixValid = false
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        refresh()
    }

    private fun updateMatrix() {
        val dst = RectF(bounds)
        val bw = bitmap.width.toFloat()
        val bh = bitmap.height.toFloat()
        matrix.reset()
        // An empty bitmap or empty bounds leave the identity matrix, so the bitmap is drawn
        // unscaled at the origin.
        if (bw > 0 && bh > 0 && !dst.isEmpty) {
            when (scaleType) {
                ImageView.ScaleType.FIT_XY -> matrix.setRectToRect(RectF(0f, 0f, bw, bh), dst, Matrix.ScaleToFit.FILL)
                ImageView.ScaleType.CENTER_INSIDE -> {
                    // Never enlarges: a 400 by 200 bitmap in 100 by 100 bounds scales by min(1,
                    // 0.25, 0.5) = 0.25 to 100 by 50, centred 25 px down.
                    val scale = Math.min(1f, Math.min(dst.width() / bw, dst.height() / bh))
                    matrix.setScale(scale, scale)
                    matrix.postTranslate(dst.left + (dst.width() - bw * scale) / 2, dst.top + (dst.height() - bh * scale) / 2)
                }
                else -> {
                    // Center crop and any other scale type cover the bounds: the same bitmap
                    // scales by 0.5 to 200 by 100 and shifts 50 px left, cropping both sides.
                    val scale = Math.max(dst.width() / bw, dst.height() / bh)
                    matrix.setScale(scale, scale)
                    matrix.postTranslate(dst.left + (dst.width() - bw * scale) / 2, dst.top + (dst.height() - bh * scale) / 2)
                }
            }
        }
        // CLAMP repeats the bitmap's edge pixels wherever the scaled image leaves part of the
        // bounds uncovered.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        matrixValid = true
    }

    private fun shapePath(rect: RectF): Path {
        // Path radii come as x,y pairs per corner in clockwise order from top-left, matching the
        // roundedCorners indices.
        val radii = FloatArray(8)
        for (corner in 0..3) {
            if (roundedCorners[corner]) {
                radii[corner * 2] = cornerRadius
                radii[corner * 2 + 1] = cornerRadius
            }
        }
        return Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
    }

    override fun draw(canvas: Canvas) {
        if (!matrixValid) {
            updateMatrix()
        }
        val rect = RectF(bounds)
        canvas.drawPath(shapePath(rect), paint)
        if (borderWidth > 0f) {
            // Inset by half the border width so the stroke stays inside the bounds.
            val half = borderWidth / 2
            canvas.drawPath(shapePath(RectF(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half)), borderPaint)
        }
    }

    /**
     * One alpha drives both the bitmap and border paints; getAlpha reads it back from the bitmap
     * paint.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = paint.alpha

    /**
     * The colour filter reaches only the bitmap, not the border.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        @JvmField
        val DEFAULT_SCALE_TYPE: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    }
}
