package viewrequest

import android.view.View

/**
 * The target handed to one image request of [view].
 */
class Target(val view: View)
