package ads.visibility

import android.view.View

/** One viewability rule; false when the view fails it. */
interface ViewCheck {
    fun check(view: View): Boolean
}
