package callbacks

import android.support.v4.media.AdAssetBinder
import android.view.View
import background.FadeAnimation
import gradient.Gradient
import style.BorderStyle

/** Applies the gradient once its contrast check has run (the checked colour is not needed). */
class GradientCheckCallback(
    private val view: View,
    private val gradient: Gradient,
    private val binder: AdAssetBinder,
    private val cornerRadius: Int?,
    private val border: BorderStyle?,
    private val fade: FadeAnimation?,
    @JvmField val kind: Int,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        AdAssetBinder.applyGradient(view, binder, cornerRadius, border, fade, gradient)
    }
}
