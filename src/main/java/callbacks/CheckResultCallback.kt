/*
 * Function object that takes the colour a contrast check chose and passes it to
 * AdAssetBinder.applySolidColor, together with the view, binder, corner radius, border, fade and
 * skip-animation flag captured at construction.
 */
package callbacks

import android.support.v4.media.AdAssetBinder
import android.view.View
import background.FadeAnimation
import style.BorderStyle

/** Applies the colour that a contrast check settled on. */
class CheckResultCallback(
    private val view: View,
    private val skipAnim: Boolean,
    private val binder: AdAssetBinder,
    private val cornerRadius: Int?,
    private val border: BorderStyle?,
    private val fade: FadeAnimation?,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        AdAssetBinder.applySolidColor(view, binder, cornerRadius, border, fade, skipAnim, color)
    }
}
