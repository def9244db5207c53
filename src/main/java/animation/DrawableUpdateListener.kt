package animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

/**
 * Fades a drawable in: each frame sets its alpha to the animated fraction (0..1) of the alpha it
 * had when the listener was made.
 */
class DrawableUpdateListener(private val drawable: Drawable, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    private val targetAlpha = drawable.alpha

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        drawable.alpha = (fraction * targetAlpha).toInt()
    }
}
