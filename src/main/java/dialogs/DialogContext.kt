@file:JvmName("DialogContext")

package dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The activity a dialog for [view] should use: found through [context]'s wrappers, else through
 * the view's root; [context] itself when there is none.
 */
fun findDialogContext(context: Context, view: View): Context {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return (view.rootView.context as? Activity) ?: context
}
