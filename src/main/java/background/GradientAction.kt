/*
 * Deferred work run as a no-argument function, forwarding its view, binder, corner radius, border,
 * fade and gradient to AdAssetBinder.applyGradient.
 */
package background

import android.support.v4.media.AdAssetBinder
import android.view.View
import gradient.Gradient
import style.BorderStyle

/** Applies a gradient background as it is (no contrast check). */
class GradientAction(
    private val view: View,
    private val gradient: Gradient,
    private val binder: AdAssetBinder,
    private val cornerRadius: Int?,
    private val border: BorderStyle?,
    private val fade: FadeAnimation?,
) : () -> Unit {
    override fun invoke() {
        // The argument order differs from the constructor: the gradient goes last.
        AdAssetBinder.applyGradient(view, binder, cornerRadius, border, fade, gradient)
    }
}
