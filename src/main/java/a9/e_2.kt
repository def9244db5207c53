package a9

import android.view.View

/**
 * Redraw of a target's view after its request is relaunched.
 */
class e_2(private val view: View) {
    /** Asks the view to redraw. */
    fun a() = view.invalidate()

    companion object {
        @JvmStatic
        fun c(view: View) = e_2(view)
    }
}
