package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import java.lang.ref.WeakReference

/** Puts the fading background on the view when the fade starts (if the view still exists). */
class BackgroundAnimatorListener(private val viewRef: WeakReference<View>, private val drawable: Drawable) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        viewRef.get()?.background = drawable
    }
}
