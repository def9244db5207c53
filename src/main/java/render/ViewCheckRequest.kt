package render

import android.view.View

/**
 * A contrast check of a view: the task gives the colour to apply, handed to onChecked; when the
 * check cannot run, applyDirectly applies the asset unchecked.
 */
class ViewCheckRequest(
    @JvmField val view: View,
    @JvmField val task: (View) -> Int,
    @JvmField val config: CheckConfig,
    @JvmField val applyDirectly: () -> Unit,
    @JvmField val onChecked: (Int) -> Unit,
)
