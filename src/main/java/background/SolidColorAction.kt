package background

import android.support.v4.media.AdAssetBinder
import android.view.View
import style.BorderStyle

/** Applies a solid colour background as it is (no contrast check). */
class SolidColorAction(
    private val view: View,
    private val color: Int,
    private val binder: AdAssetBinder,
    private val cornerRadius: Int?,
    private val border: BorderStyle?,
    private val fade: FadeAnimation?,
) : () -> Unit {
    override fun invoke() {
        AdAssetBinder.applySolidColor(view, binder, cornerRadius, border, fade, true, color)
    }
}
