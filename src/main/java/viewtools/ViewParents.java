/*
 * Holds static view-parent helpers: detach hands the view to ViewUtils.removeFromParent.
 */
package viewtools;

import android.view.View;

import clickpoint.ViewUtils;

/** View parent helpers. */
public final class ViewParents {
    private ViewParents() {
    }

    public static void detach(View view) {
        ViewUtils.removeFromParent(view);
    }
}
